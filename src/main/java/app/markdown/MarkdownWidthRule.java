/*
 * Image size resolver that handles dimensions with no unit itself and passes all others to the
 * default resolver. A unitless image is capped at maxWidth, or at 80 percent of the screen width
 * when no maximum is set and the image is wider than the screen. Otherwise the original width is
 * scaled by a lazily computed factor.
 */
package app.markdown;

import android.content.res.Resources;

import app.ui.StartupAction;

import io.noties.markwon.image.ImageSize;
import io.noties.markwon.image.ImageSizeResolverDef;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class MarkdownWidthRule extends ImageSizeResolverDef {
    public final Integer maxWidth;
    public final Lazy widthFactor;

    @Override
    public final int resolveAbsolute(ImageSize.Dimension sizeSpec, int originalWidth, float textSize) {
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        if (sizeSpec.unit == null) {
            Integer maxWidth = this.maxWidth;
            // With a 1080-pixel screen, a 1200-pixel image and no maximum, this gives 864.
            if (maxWidth == null && originalWidth > screenWidth) {
                return (int) (screenWidth * 0.8f);
            }
            if (maxWidth != null && originalWidth > maxWidth) {
                return maxWidth;
            }
            // Scales and rounds to the nearest pixel; width 100 with factor 2.5 gives 250.5,
            // truncated to 250.
            return (int) ((originalWidth * ((Number) widthFactor.getValue()).floatValue()) + 0.5f);
        }
        return super.resolveAbsolute(sizeSpec, originalWidth, textSize);
    }

    public MarkdownWidthRule(Integer maxWidth) {
        this.maxWidth = maxWidth;
        // The factor is computed once on first use, with no synchronization.
        this.widthFactor = LazyKt.lazy(LazyThreadSafetyMode.NONE, StartupAction.ACTION_DENSITY);
    }
}
