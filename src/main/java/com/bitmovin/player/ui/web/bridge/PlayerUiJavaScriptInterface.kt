/*
 * Exposes player, VR, casting and picture-in-picture/fullscreen state and commands to JavaScript
 * running in a WebView, with one @JavascriptInterface method per operation. Structured values go
 * out as JSON strings encoded with JsonConverter.webUi, and JSON arguments come back in as Vector3
 * or ViewingDirection; numbers and booleans pass through unchanged. Play, pause, seek and
 * timeShift are launched on a main-thread coroutine scope, while every other method touches the
 * player directly on whichever thread the WebView uses for bridge calls. UI lifecycle calls are
 * forwarded to the supplied WebUiCallbacks listener, and dispose cancels the scope so later
 * launched commands no longer run.
 */
package com.bitmovin.player.ui.web.bridge

import android.net.Uri
import android.webkit.JavascriptInterface
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.casting.RemoteControlApi
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.ThumbnailHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class PlayerUiJavaScriptInterface(private val player: Player, private val userInterface: UserInterfaceApi, private val playerUiListener: WebUiCallbacks, private val cast: RemoteControlApi, scopeProvider: ScopeProvider) : WebUiCallbacks, Disposable {

    /**
     * Created once per instance and cancelled only in dispose; after that, launches from play,
     * pause, seek and timeShift are dropped without reaching the player.
     */
    private val mainScope = scopeProvider.createMainScope()

    @JavascriptInterface
    fun getAudio(): String? {
        return JsonConverter.webUi.encodeToString(player.audio)
    }

    @JavascriptInterface
    fun getAudioQuality(): String? {
        return JsonConverter.webUi.encodeToString(player.audioQuality)
    }

    @JavascriptInterface
    fun getAvailableAudio(): String? {
        // With no source loaded, an empty list is encoded, so the page receives an empty JSON
        // array instead of null.
        return JsonConverter.webUi.encodeToString(player.source?.availableAudioTracks ?: listOf<AudioTrack>())
    }

    @JavascriptInterface
    fun getAvailableAudioQualities(): String? {
        return JsonConverter.webUi.encodeToString(player.availableAudioQualities)
    }

    @JavascriptInterface
    fun getAvailableSubtitles(): String? {
        return JsonConverter.webUi.encodeToString(player.availableSubtitles)
    }

    @JavascriptInterface
    fun getAvailableVideoQualities(): String? {
        return JsonConverter.webUi.encodeToString(player.availableVideoQualities)
    }

    @JavascriptInterface
    fun getConfig(): String? {
        return JsonConverter.webUi.encodeToString(player.config)
    }

    @JavascriptInterface
    fun getPlaybackAudioData(): String? {
        return JsonConverter.webUi.encodeToString(player.playbackAudioData)
    }

    @JavascriptInterface
    fun getPlaybackVideoData(): String? {
        return JsonConverter.webUi.encodeToString(player.playbackVideoData)
    }

    @JavascriptInterface
    fun getSource(): String? {
        // A missing source gives a null loading state, which is not Loaded, so this case also
        // returns null.
        val isLoaded = player.source?.loadingState == LoadingState.Loaded

        return when (isLoaded) {
            // Only a fully loaded source exposes its config; while loading, or with no source,
            // JavaScript receives a null string rather than JSON.
            true -> JsonConverter.webUi.encodeToString(player.source?.config)
            else -> null
        }
    }

    @JavascriptInterface
    fun getSubtitle(): String? {
        return JsonConverter.webUi.encodeToString(player.subtitle)
    }

    @JavascriptInterface
    fun getThumbnail(time: Double): String? {
        var thumbnail = player.getThumbnail(time)

        thumbnail?.let {
            if (it.uri.scheme == "file") {
                val path = it.uri.toString().replace("\n", "%0A")
                val encodedUri = Uri.parse(path)
                thumbnail = ThumbnailHelper.generateThumbnailWithNewUri(it, encodedUri)
            }
        }

        // A null thumbnail is still encoded, giving the JSON literal null rather than a null
        // return.
        return JsonConverter.webUi.encodeToString(thumbnail)
    }

    @JavascriptInterface
    fun getVideoQuality(): String? {
        return JsonConverter.webUi.encodeToString(player.videoQuality)
    }

    @JavascriptInterface
    fun getViewingDirection(): String? {
        return JsonConverter.webUi.encodeToString(player.vr.viewingDirection)
    }

    @JavascriptInterface
    fun moveViewingDirection(json: String?) {
        // A null argument becomes a zero vector, so the view is moved by nothing instead of
        // failing.
        player.vr.moveViewingDirection(json?.let { JsonConverter.webUi.decodeFromString<Vector3>(it) } ?: Vector3(0.0, 0.0, 0.0))
    }

    @JavascriptInterface
    fun setViewingDirection(json: String?) {
        // Decoding into a nullable type means both a null argument and the JSON text null clear
        // the viewing direction.
        player.vr.viewingDirection = json?.let { JsonConverter.webUi.decodeFromString<ViewingDirection?>(it) }
    }

    // Casting

    @JavascriptInterface
    fun castStop() {
        cast.castStop()
    }

    @JavascriptInterface
    fun castVideo() {
        cast.castVideo()
    }

    @JavascriptInterface
    fun disableGyroscope() {
        player.vr.isGyroscopeEnabled = false
    }

    override fun dispose() {
        // Cancels only the coroutines started here; the player, cast and UI objects passed in are
        // left untouched.
        mainScope.cancel()
    }

    @JavascriptInterface
    fun enableGyroscope() {
        player.vr.isGyroscopeEnabled = true
    }

    // Fullscreen

    @JavascriptInterface
    fun enterFullscreen() {
        userInterface.enterFullscreen()
    }

    @JavascriptInterface
    fun enterPictureInPicture() {
        userInterface.enterPictureInPicture()
    }

    @JavascriptInterface
    fun exitFullscreen() {
        userInterface.exitFullscreen()
    }

    @JavascriptInterface
    fun exitPictureInPicture() {
        userInterface.exitPictureInPicture()
    }

    // Getters

    @JavascriptInterface
    fun getAudioBufferLength(): Double {
        // Reports the forward buffered duration for audio; getVideoBufferLength does the same for
        // the video track.
        return player.buffer.getLevel(BufferType.ForwardDuration, MediaType.Audio).level
    }

    @JavascriptInterface
    fun getCurrentTime(): Double {
        return player.currentTime
    }

    @JavascriptInterface
    fun getDroppedVideoFrames(): Int {
        return player.droppedVideoFrames
    }

    @JavascriptInterface
    fun getDuration(): Double {
        val duration = player.duration

        // Negative durations are clamped so the UI never sees a value below zero, for example -1.0
        // is reported as 0.0.
        return if (duration < 0) 0.0 else duration
    }

    @JavascriptInterface
    fun getMaxTimeShift(): Double {
        return player.maxTimeShift
    }

    @JavascriptInterface
    fun getPlaybackSpeed(): Float {
        return player.playbackSpeed
    }

    @JavascriptInterface
    fun getStereo(): Boolean {
        return player.vr.isStereo
    }

    @JavascriptInterface
    fun getTimeShift(): Double {
        return player.timeShift
    }

    @JavascriptInterface
    fun getVideoBufferLength(): Double {
        return player.buffer.getLevel(BufferType.ForwardDuration, MediaType.Video).level
    }

    @JavascriptInterface
    fun getViewingDirectionChangeEventInterval(): Double {
        return player.vr.viewingDirectionChangeEventInterval
    }

    @JavascriptInterface
    fun getViewingDirectionChangeThreshold(): Double {
        return player.vr.viewingDirectionChangeThreshold
    }

    @JavascriptInterface
    fun getVolume(): Int {
        return player.volume
    }

    @JavascriptInterface
    fun isCastAvailable(): Boolean {
        return cast.isCastAvailable
    }

    @JavascriptInterface
    fun isCasting(): Boolean {
        return cast.isCasting
    }

    @JavascriptInterface
    fun isFullscreen(): Boolean {
        return userInterface.isFullscreen
    }

    @JavascriptInterface
    fun isGyroscopeEnabled(): Boolean {
        return player.vr.isGyroscopeEnabled
    }

    @JavascriptInterface
    fun isLive(): Boolean {
        return player.isLive
    }

    @JavascriptInterface
    fun isMuted(): Boolean {
        return player.isMuted
    }

    @JavascriptInterface
    fun isPaused(): Boolean {
        return player.isPaused
    }

    @JavascriptInterface
    fun isPictureInPicture(): Boolean {
        return userInterface.isPictureInPicture
    }

    @JavascriptInterface
    fun isPictureInPictureAvailable(): Boolean {
        return userInterface.isPictureInPictureAvailable
    }

    @JavascriptInterface
    fun isPlaying(): Boolean {
        return player.isPlaying
    }

    @JavascriptInterface
    fun isStalled(): Boolean {
        return player.isStalled
    }

    // Player

    @JavascriptInterface
    fun mute() {
        player.mute()
    }

    @JavascriptInterface
    override fun onUnsupportedUiVersionDetected() {
        // This class also implements WebUiCallbacks, so callbacks from the page are relayed
        // one-to-one to the listener given to the constructor.
        playerUiListener.onUnsupportedUiVersionDetected()
    }

    @JavascriptInterface
    fun pause() {
        // The call returns to JavaScript at once; the player pauses later, on the main thread, and
        // only if the scope has not been cancelled.
        mainScope.launch {
            player.pause()
        }
    }

    @JavascriptInterface
    fun play() {
        // Like pause, this runs asynchronously on the main scope, so player state read right after
        // the call may not reflect it yet.
        mainScope.launch {
            player.play()
        }
    }

    @JavascriptInterface
    fun seek(time: Double) {
        mainScope.launch {
            // The seek target in seconds is forwarded as given, with no range check here.
            player.seek(time)
        }
    }

    // Setters

    @JavascriptInterface
    fun setAudio(trackId: String) {
        player.setAudio(trackId)
    }

    @JavascriptInterface
    fun setAudioQuality(qualityId: String) {
        player.setAudioQuality(qualityId)
    }

    @JavascriptInterface
    fun setPlaybackSpeed(speed: Float) {
        player.playbackSpeed = speed
    }

    @JavascriptInterface
    fun setStereo(stereo: Boolean) {
        player.vr.isStereo = stereo
    }

    @JavascriptInterface
    fun setSubtitle(trackId: String?) {
        // A null track id is passed through to the player as is.
        player.setSubtitle(trackId)
    }

    @JavascriptInterface
    override fun setUiSizes(width: Double, height: Double) {
        playerUiListener.setUiSizes(width, height)
    }

    @JavascriptInterface
    fun setVideoQuality(qualityId: String) {
        player.setVideoQuality(qualityId)
    }

    @JavascriptInterface
    fun setViewingDirectionChangeEventInterval(interval: Double) {
        player.vr.viewingDirectionChangeEventInterval = interval
    }

    @JavascriptInterface
    fun setViewingDirectionChangeThreshold(threshold: Double) {
        player.vr.viewingDirectionChangeThreshold = threshold
    }

    @JavascriptInterface
    fun setVolume(volume: Int) {
        player.volume = volume
    }

    @JavascriptInterface
    fun timeShift(time: Double) {
        mainScope.launch {
            // Runs on the main scope like seek; the offset is passed through without validation.
            player.timeShift(time)
        }
    }

    @JavascriptInterface
    override fun uiReady() {
        playerUiListener.uiReady()
    }

    @JavascriptInterface
    fun unmute() {
        player.unmute()
    }
}
