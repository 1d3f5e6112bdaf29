/*
 * Runs one of two deferred tasks, chosen by kind. Kind 0 records the measured height of an
 * ExpandingText's content view in a shared IntRef and shows the read-more toggle when the laid-out
 * text is long. Any other kind passes a stored VideoSize to a video renderer listener's
 * size-changed callback.
 */
package app.ads;

import android.text.Layout;
import android.view.View;

import com.selrito.conferencenavigator.customViews.ExpandingText;

import kotlin.text.StringsKt;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import kotlin.jvm.internal.Ref.IntRef;

public final class TextMeasureRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TextMeasureRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    ExpandingText expandingText = (ExpandingText) first;
                    IntRef collapsedHeight = (IntRef) second;
                    CharSequence text = expandingText.binding.contentText.getText();
                    // Null or blank text leaves both the height holder and the toggle untouched.
                    if (text != null && !StringsKt.isBlank(text)) {
                        // The height is taken whether or not the toggle is shown.
                        collapsedHeight.element = expandingText.binding.contentText.getMeasuredHeight();
                        Layout layout = expandingText.binding.contentText.getLayout();
                        // the toggle is shown only for text longer than five lines
                        if ((layout != null ? layout.getLineCount() : 0) > 5 && layout != null) {
                            // Example: six laid-out lines show the toggle and five do not, while a
                            // null layout counts as 0 lines. The toggle is never hidden here.
                            expandingText.binding.readMore.setVisibility(View.VISIBLE);
                        }
                    }
                    return;
                }
            default:
                {
                    // second must be a VideoSize and first a VideoRendererEventListener. Other
                    // types throw ClassCastException when run is called.
                    VideoSize videoSize = (VideoSize) second;
                    // Any other kind: first is the video renderer's event listener.
                    VideoRendererEventListener listener = (VideoRendererEventListener) first;
                    listener.onVideoSizeChanged(videoSize);
                    return;
                }
        }
    }
}
