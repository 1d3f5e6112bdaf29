package app.player.renderer;

import android.content.Context;
import android.os.Handler;

import audio.AudioCapabilities;
import audio.AudioListener;
import audio.AudioProcessor;
import audio.AudioRenderer;
import audio.DefaultAudioSink;

import common.MoreObjects;

import exoplayer.Renderer;
import exoplayer.RendererFactory;

import intrinsics.Intrinsics;

import mediacodec.MediaCodecAdapter;
import mediacodec.MediaCodecSelector;
import mediacodec.MediaCodecUtil;

import metadata.MetadataOutput;

import text.TextOutput;

import video.VideoListener;

/**
 * Only one renderer is built, for audio. The video, text and metadata listeners are accepted but
 * never passed on, so those outputs produce nothing.
 */
public final class RenderersFactory implements RendererFactory {
    public final Context context;

    @Override
    public final Renderer[] createRenderers(Handler eventHandler, VideoListener videoRendererEventListener, AudioListener audioRendererEventListener, TextOutput textRendererOutput, MetadataOutput metadataRendererOutput) {
        MediaCodecSelector mediaCodecSelector = MediaCodecUtil::getDecoderInfos;
        AudioCapabilities audioCapabilities = AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES;
        DefaultAudioSink.Builder sinkBuilder = new DefaultAudioSink.Builder();
        sinkBuilder.audioCapabilities = MoreObjects.firstNonNull(audioCapabilities, audioCapabilities);
        // An empty processor array means the sink's chain adds no audio processors of its own.
        sinkBuilder.audioProcessorChain = new DefaultAudioSink.DefaultAudioProcessorChain(new AudioProcessor[0]);
        return new Renderer[]{new AudioRenderer(this.context, MediaCodecAdapter.Factory.DEFAULT, mediaCodecSelector, false, eventHandler, audioRendererEventListener, sinkBuilder.build())};
    }

    public RenderersFactory(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }
}
