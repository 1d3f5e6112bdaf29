/*
 * A Drawable that fills a circle in backgroundColor and centers up to two uppercase initials of a
 * profile name in textColor. The constructor derives the initials once and sets up a centered
 * TextPaint, while draw resizes the text on each call. setAlpha and setColorFilter act on that
 * single paint, so they affect both the circle and the text.
 */
package app.util2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import java.util.List;

public final class ProfileAvatarModel extends Drawable {

    /**
     * draw unboxes both colors, so they must be non-null by then or a NullPointerException
     * follows.
     */
    public final Integer backgroundColor;
    public final Integer textColor;
    public final Typeface typeface;
    public String initials;
    public TextPaint paint;

    public ProfileAvatarModel(String profileName, Integer backgroundColor, Integer textColor, Typeface typeface) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.typeface = typeface;

        initials = "";
        if (kotlin.text.StringsKt.trim((CharSequence) profileName).toString().length() > 0) {
            // The name is trimmed before splitting on single spaces, so the first and last tokens
            // are non-empty. For example, "  mary jane smith " gives "MS", "anna" gives "A", and a
            // blank name leaves initials empty.
            List names = kotlin.text.StringsKt.split(kotlin.text.StringsKt.trim((CharSequence) profileName).toString(), new String[]{" "}, false, 0);
            // First letter of the first and, if present, the last word
            initials = new StringBuilder().append(Character.toUpperCase(((String) names.get(0)).charAt(0)))
                    .append(names.size() > 1
                    ? String.valueOf(Character.toUpperCase(((String) names.get(names.size() - 1)).charAt(0))) : "")
                    .toString();
        }

        paint = new TextPaint();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void draw(Canvas canvas) {
        int w = getBounds().width();
        int h = getBounds().height();
        // With 96x96 bounds the text size is 48 px and the circle radius is 48.
        float fontSize = getBounds().height() / 2.0F;

        paint.setTextSize(fontSize);

        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        paint.setColor(backgroundColor.intValue());
        // The radius is half the bounds width, whatever bounds.left is.
        canvas.drawCircle(getBounds().centerX(),
                getBounds().centerY(), w / 2.0F, paint);
        paint.setColor(textColor.intValue());

        if (initials.length() > 0) {
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float textHeight = (metrics.bottom - metrics.top) + metrics.leading;

            // Adding a quarter of the font's line height to the center lowers the baseline, so the
            // glyphs sit roughly centered vertically.
            canvas.drawText(initials, getBounds().exactCenterX(), textHeight / 4.0F + getBounds().exactCenterY(), paint);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent because pixels outside the circle are never painted.
        return PixelFormat.TRANSLUCENT;
    }

}
