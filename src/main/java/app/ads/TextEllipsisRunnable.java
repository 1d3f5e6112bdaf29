/*
 * Runs one of two deferred tasks, chosen by kind. Kind 0 checks whether an ExpandingTextWOInfo's
 * content text was cut off: it stores the text's measured height in a shared IntRef and shows the
 * read-more toggle if the text is cut. Any other kind forwards a stored exception to a video
 * renderer listener's codec-error callback.
 */
package app.ads;

import android.text.Layout;
import android.util.Log;
import android.view.View;

import com.selrito.conferencenavigator.customViews.ExpandingTextWOInfo;

import kotlin.text.StringsKt;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

import kotlin.jvm.internal.Ref.IntRef;

public final class TextEllipsisRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TextEllipsisRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    ExpandingTextWOInfo expandingText = (ExpandingTextWOInfo) first;
                    IntRef collapsedHeight = (IntRef) second;
                    CharSequence text = expandingText.binding.contentText.getText();
                    // Null or blank text skips everything: the height holder keeps its old value
                    // and the toggle stays as it was.
                    if (text != null && !StringsKt.isBlank(text)) {
                        // The height is recorded before the ellipsis check, so it is stored even
                        // when the toggle stays hidden.
                        collapsedHeight.element = expandingText.binding.contentText.getMeasuredHeight();
                        Layout layout = expandingText.binding.contentText.getLayout();
                        int lineCount;
                        // Before layout, getLayout returns null, and the resulting line count of 0
                        // keeps the toggle hidden.
                        if (layout != null) {
                            lineCount = layout.getLineCount();
                        } else {
                            lineCount = 0;
                        }
                        // the toggle is shown only when the last line is ellipsized
                        if (lineCount > 0 && layout != null && layout.getEllipsisCount(lineCount - 1) > 0) {
                            // Example: with three laid-out lines, line index 2 is checked, and a
                            // nonzero count of ellipsized characters there shows the toggle.
                            Log.d("TAG", "Text is ellipsized");
                            // This code only ever makes the toggle visible and never hides it, so
                            // any earlier visible state is kept.
                            expandingText.binding.readMore.setVisibility(View.VISIBLE);
                        }
                    }
                    return;
                }
            default:
                {
                    // second must be an Exception and first a VideoRendererEventListener. Other
                    // types throw ClassCastException when run is called.
                    Exception exception = (Exception) second;
                    // Any other kind: first is the video renderer's event listener.
                    VideoRendererEventListener listener = (VideoRendererEventListener) first;
                    listener.onVideoCodecError(exception);
                    return;
                }
        }
    }
}
