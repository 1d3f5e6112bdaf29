/*
 * Maps an API Cue back into a zd.Cue, carrying over text, image, alignment and the line, position
 * and size layout values. Fields the API Cue does not have are filled with fixed values. It does
 * not undo CueBuilder's defaults, so a line of 0.85 set there stays 0.85.
 */
package com.bitmovin.player.core.subtitle2;

import android.graphics.Bitmap;
import android.text.Layout;

import com.bitmovin.player.api.media.subtitle.Cue;

import vn.Intrinsics;

public final class CueMapper {
    public static final zd.Cue fromCue(Cue cue) {
        Bitmap image;
        String text;
        Intrinsics.f(cue, "<this>");
        Layout.Alignment textAlignment = cue.getTextAlignment();
        float fractionalPosition = cue.getFractionalPosition();
        int positionAnchor = cue.getPositionAnchor().getValue();
        float line = cue.getLine();
        int lineType = cue.getLineType().getValue();
        int lineAnchor = cue.getLineAnchor().getValue();
        float size = cue.getSize();
        float bitmapHeight = cue.getBitmapHeight();
        // Image and text are copied as they are, and each stays null when the Cue has none.
        if (cue.getImage() != null) {
            image = cue.getImage();
        } else {
            image = null;
        }
        if (cue.getText() != null) {
            text = cue.getText();
        } else {
            text = null;
        }
        // The third argument is null, two int slots get Integer.MIN_VALUE and one float slot gets
        // -3.4028235E38f. When no window colour is set, -16777216 is passed in place of the cue's
        // colour. The start time of the Cue is not carried over.
        return new zd.Cue(text, textAlignment, null, image, line, lineType, lineAnchor, fractionalPosition, positionAnchor, Integer.MIN_VALUE, -3.4028235E38f, size, bitmapHeight, cue.isWindowColorSet(), cue.isWindowColorSet() ? cue.getWindowColor() : -16777216, Integer.MIN_VALUE, 0.0f);
    }
}
