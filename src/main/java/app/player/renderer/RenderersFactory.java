/*
 * Builds an audio-only renderer set for ExoPlayer. createRenderers returns a single
 * MediaCodecAudioRenderer, so the video, text and metadata outputs passed in are ignored and such
 * tracks get no renderer. The audio sink uses default audio capabilities and an audio processor
 * chain given no processors of its own.
 */
package app.player.renderer;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.audio.DefaultAudioSink;

import com.google.android.exoplayer2.Renderer;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import com.google.android.exoplayer2.metadata.MetadataOutput;

import com.google.android.exoplayer2.text.TextOutput;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class RenderersFactory implements com.google.android.exoplayer2.RenderersFactory {
    public final Context context;

    @Override
    public final Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoRendererEventListener, AudioRendererEventListener audioRendererEventListener, TextOutput textRendererOutput, MetadataOutput metadataRendererOutput) {
        // Decoder lookup goes straight to MediaCodecUtil.getDecoderInfos, with no filtering added
        // here.
        MediaCodecSelector mediaCodecSelector = MediaCodecUtil::getDecoderInfos;
        AudioCapabilities audioCapabilities = AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES;
        DefaultAudioSink.Builder sinkBuilder = new DefaultAudioSink.Builder();
        sinkBuilder.setAudioCapabilities(audioCapabilities);
        // The empty array adds no custom processors, so only those DefaultAudioProcessorChain sets
        // up itself apply.
        sinkBuilder.setAudioProcessorChain(new DefaultAudioSink.DefaultAudioProcessorChain(new AudioProcessor[0]));
        // The false argument is enableDecoderFallback, so a decoder that fails to initialize is
        // not replaced by another. Renderer events go through eventHandler to
        // audioRendererEventListener.
        return new Renderer[]{new MediaCodecAudioRenderer(this.context, MediaCodecAdapter.Factory.DEFAULT, mediaCodecSelector, false, eventHandler, audioRendererEventListener, sinkBuilder.build())};
    }

    public RenderersFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
