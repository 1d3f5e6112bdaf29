/*
 * Maps a subtitle Cue's layout fields into a VttProperties value in one pass. toVttProperties
 * delegates to buildVttProperties, which reads line, line type, anchors, position, size, vertical
 * type and text alignment from the cue and converts each through a small switch helper or through
 * arithmetic. Fractional cue values become percentages by multiplying by 100. A value of
 * -3.4028235E38f (the negative of Float.MAX_VALUE) on line, position or size selects the auto or
 * 100 default. Each helper maps null or any unlisted enum value to a fixed fallback.
 */
package com.bitmovin.player.core.serializers;

import android.text.Layout;

import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.media.subtitle.vtt.VttAlign;
import com.bitmovin.player.media.subtitle.vtt.VttLine;
import com.bitmovin.player.media.subtitle.vtt.VttLineAlign;
import com.bitmovin.player.media.subtitle.vtt.VttPosition;
import com.bitmovin.player.media.subtitle.vtt.VttPositionAlign;
import com.bitmovin.player.media.subtitle.vtt.VttProperties;
import com.bitmovin.player.media.subtitle.vtt.VttVertical;

public final class VttPropertiesMapper {
    private static final VttAlign toVttAlign(Layout.Alignment alignment) {
        if (alignment == null) {
            return VttAlign.Center;
        }
        switch (alignment) {
            case ALIGN_NORMAL:
                return VttAlign.Start;
            case ALIGN_OPPOSITE:
                return VttAlign.End;
            case ALIGN_CENTER:
            default:
                return VttAlign.Center;
        }
    }

    /**
     * Used only for fraction-type lines. A missing anchor gives Start, the same value
     * buildVttProperties uses for every other line type.
     */
    private static final VttLineAlign toVttLineAlign(Cue.AnchorType anchorType) {
        if (anchorType == null) {
            return VttLineAlign.Start;
        }
        switch (anchorType) {
            case AnchorTypeMiddle:
                return VttLineAlign.Center;
            case AnchorTypeEnd:
                return VttLineAlign.End;
            case AnchorTypeStart:
            default:
                return VttLineAlign.Start;
        }
    }

    public static final VttProperties toVttProperties(Cue cue) {
        return buildVttProperties(cue);
    }

    private static final VttVertical toVttVertical(Cue.VerticalType verticalType) {
        if (verticalType == null) {
            return VttVertical.Unset;
        }
        switch (verticalType) {
            case VerticalTypeLeftToRight:
                return VttVertical.LeftToRight;
            case VerticalTypeRightToLeft:
                return VttVertical.RightToLeft;
            default:
                return VttVertical.Unset;
        }
    }

    /**
     * Unlike toVttLineAlign, a null anchor gives Auto rather than Start here, and start and end
     * anchors map to LineLeft and LineRight.
     */
    private static final VttPositionAlign toVttPositionAlign(Cue.AnchorType anchorType) {
        if (anchorType == null) {
            return VttPositionAlign.Auto;
        }
        switch (anchorType) {
            case AnchorTypeMiddle:
                return VttPositionAlign.Center;
            case AnchorTypeEnd:
                return VttPositionAlign.LineRight;
            case AnchorTypeStart:
                return VttPositionAlign.LineLeft;
            default:
                return VttPositionAlign.Auto;
        }
    }

    private static final VttProperties buildVttProperties(Cue cue) {
        VttLine lineValue;
        if (cue.getLine() == -3.4028235E38f) {
            lineValue = VttLine.Auto.INSTANCE;
        } else {
            if (cue.getLineType() == Cue.LineType.LineTypeNumber) {
                lineValue = new VttLine.LineValue(cue.getLine());
            } else {
                lineValue = new VttLine.LineValue(cue.getLine() * 100);
            }
        }

        // Only fraction-type lines use the cue's line anchor; number lines and any other type fall
        // back to Start.
        VttLineAlign lineAlign = cue.getLineType() == Cue.LineType.LineTypeFraction ? toVttLineAlign(cue.getLineAnchor()) : VttLineAlign.Start;

        // Example: fractional position 0.5 becomes PositionValue(50.0); the sentinel value gives
        // Auto.
        VttPosition position = cue.getFractionalPosition() != -3.4028235E38f ? new VttPosition.PositionValue(cue.getFractionalPosition() * 100) : VttPosition.Auto.INSTANCE;

        VttVertical vertical = toVttVertical(cue.getVerticalType());

        // Depends on the line type alone, so it is true exactly when the line value above was kept
        // unscaled.
        boolean snapToLines = cue.getLineType() == Cue.LineType.LineTypeNumber;

        // Example: size 0.8 gives 80.0, and an unset size gives 100.0.
        float size = cue.getSize() != -3.4028235E38f ? cue.getSize() * 100 : 100.0f;

        VttAlign align = toVttAlign(cue.getTextAlignment());

        VttPositionAlign positionAlign = toVttPositionAlign(cue.getPositionAnchor());

        return new VttProperties(
                vertical,
                lineValue,
                lineAlign,
                snapToLines,
                size,
                align,
                position,
                positionAlign
        );
    }
}
