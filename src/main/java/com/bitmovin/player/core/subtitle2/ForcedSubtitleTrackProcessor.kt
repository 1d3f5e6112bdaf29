/*
 * For one source, picks a forced subtitle track whose language matches the selected audio
 * language. The selected subtitle track and the audio selections are combined, and the audio
 * selection of the active period is paired with the current subtitle track. The collector passes
 * that audio language to selectForcedTrack, which returns early or dispatches a new subtitle
 * selection. That dispatch updates the selected track, so the combine emits again.
 */
package com.bitmovin.player.core.subtitle2

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.audio.AudioSelection
import com.bitmovin.player.core.source2.isSamePeriod
import com.bitmovin.player.core.state.PlayerStore4
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.getSubtitleTracks
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class ForcedSubtitleTrackProcessor(
    private val sourceId: String,
    private val store: PlayerStore4,
    scopeProvider: ScopeProvider,
) : Disposable {
    private val scope = scopeProvider.createMainScope()

    init {
        scope.launch {
            combine(
                store.state.selectedSubtitleTrack.asFlow(),
                store.state.audioSelections.asFlow(),
            ) { selectedSubtitleTrack, audioSelections ->
                val periodUid = store.state.activePeriodId.value
                // The key comes from the current state but is looked up in the emitted map. When
                // no key matches the active period, the pair's second value is null and nothing is
                // selected.
                val audioSelectionKey = store.state.audioSelections.value.keys.firstOrNull { it.isSamePeriod(periodUid) }
                selectedSubtitleTrack to audioSelectionKey?.let { audioSelections[it] }
            }.collect(ForcedTrackCollector())
        }
    }

    private fun selectForcedTrack(language: String?, currentTrack: SubtitleTrack?) {
        if (language == null) return
        /*
            The selected audio language can change while the selected subtitle track stays the same.
            In that case, select the first forced subtitle track that matches the current audio language.
         */
        if (currentTrack != null && !currentTrack.isForcedAndDifferent(language)) return

        // The first forced track in list order wins; when none has this language, nothing is
        // dispatched.
        val forcedTrack = getSubtitleTracks(store.state).firstOrNull { it.isForced && it.language == language }
            ?: return

        store.dispatch(SourceAction.SetSelectedSubtitleTrack(sourceId, forcedTrack))
    }

    private inner class ForcedTrackCollector : FlowCollector<Pair<SubtitleTrack?, AudioSelection?>> {
        override suspend fun emit(value: Pair<SubtitleTrack?, AudioSelection?>) {
            // A missing audio selection or language makes selectForcedTrack return at once.
            selectForcedTrack(value.second?.track?.language, value.first)
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
