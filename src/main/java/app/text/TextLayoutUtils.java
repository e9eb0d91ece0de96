/*
 * Computes how far an ellipsized line must be shifted horizontally when it extends past the
 * layout's edge. The left variant handles left-to-right paragraphs whose line starts at a negative
 * x; the right variant handles right-to-left paragraphs whose line ends beyond the width. Both add
 * the width of the text up to the ellipsis to the width of "…" in the given paint, and treat
 * centered lines separately. Each returns 0 in every other case. The $default variants substitute
 * the layout's own paint when mask bit 2 is set.
 */
package app.text;

import android.graphics.Paint;
import android.text.Layout;

import app.layout.LayoutHelper;

public abstract class TextLayoutUtils {

    public static final float getLeftEllipsisOffset(Layout layout, int line, Paint paint) {
        float leftBorder = layout.getLineLeft(line);
        if (LayoutHelper.isLineEllipsized(layout, line) &&
                layout.getParagraphDirection(line) == 1 && leftBorder < 0) {
            // Left-to-right ellipsized line that starts left of the layout.

            int ellipsisStart = layout.getEllipsisStart(line);
            int lineStart = layout.getLineStart(line);
            // getEllipsisStart is relative to the line, so adding lineStart gives the absolute
            // text offset that getPrimaryHorizontal needs.
            int ellipsisEnd = ellipsisStart + lineStart;

            float lineRight = layout.getPrimaryHorizontal(ellipsisEnd);
            float ellipsisWidth = paint.measureText("\u2026");

            float lineOffset;
            if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {

                float lenLineLeftRight = lineRight - leftBorder;
                float lineW =  lenLineLeftRight + ellipsisWidth;
                // Example: leftBorder -10, lineRight 90, ellipsis 8, width 100. The centered case
                // gives lineW 108, centerLineToEdge -4 and an offset of 6; the other branch gives
                // 10 + (100 - 108) = 2.
                float centerLineToEdge = (layout.getWidth() - lineW) / 2;

                lineOffset = Math.abs(leftBorder) + (centerLineToEdge);

            } else {
                lineOffset = Math.abs(leftBorder) +
                        (layout.getWidth() - (lineRight - leftBorder + ellipsisWidth));
            }
            return lineOffset;
        }
        return 0.0F;
    }

    /* synthetic */ public static float getLeftEllipsisOffset$default(Layout receiver, int line, Paint paint, int mask, Object object) {
        // Bit 2 of mask marks paint as omitted by the caller.
        if ((mask & 2) != 0) {
            paint = receiver.getPaint();
        }
        return TextLayoutUtils.getLeftEllipsisOffset(receiver, line, paint);
    }

    public static final float getRightEllipsisOffset(Layout layout, int line, Paint paint) {
        if (LayoutHelper.isLineEllipsized(layout, line)) {
            int paragraphDirection = layout.getParagraphDirection(line);
            // Direction -1 is right-to-left; only lines whose right edge passes the layout width
            // are adjusted.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {

                int lineStart = layout.getLineStart(line);
                int ellipsisStart = layout.getEllipsisStart(line);
                float leftOffset = layout.getPrimaryHorizontal(lineStart + ellipsisStart);
                float lineRight = layout.getLineRight(line);
                // lineRight now holds the width from the ellipsis position to the line's right
                // edge.
                lineRight -= leftOffset;

                float ellipsisWidth = paint.measureText("\u2026");
                float lineOffset;
                if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                    lineRight += ellipsisWidth;
                    lineOffset = (layout.getWidth() - layout.getLineRight(line)) - ((layout.getWidth() - lineRight) / 2);
                } else {
                    // Example: width 100, line right 110, ellipsis x 20, ellipsis width 8, so
                    // lineRight is 90. This branch gives (100-110) - (100-98) = -12; the centered
                    // branch gives -10 - (100-98)/2 = -11.
                    lineOffset = (layout.getWidth() - layout.getLineRight(line)) - (layout.getWidth() - (lineRight + ellipsisWidth));
                }
                return lineOffset;
            }
        }
        return 0.0F;
    }

    /* synthetic */ public static float getRightEllipsisOffset$default(Layout receiver, int line, Paint paint, int mask, Object object) {
        // Bit 2 of mask marks paint as omitted, and the layout's own paint is used instead.
        if ((mask & 2) != 0) {
            paint = receiver.getPaint();
        }
        return TextLayoutUtils.getRightEllipsisOffset(receiver, line, paint);
    }

}
