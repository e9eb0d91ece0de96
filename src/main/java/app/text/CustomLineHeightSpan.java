/*
 * Line-height span that forces every line of a character range to one fixed height, splitting the
 * added or removed space above and below the text according to topRatio. The first eligible
 * chooseHeight call computes adjusted ascent and descent from that line's font metrics and caches
 * them for all later lines. The flags let the range's first or last line keep the font's own top
 * or bottom. The padding getters stay zero until those metrics have been computed.
 */
package app.text;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class CustomLineHeightSpan implements LineHeightSpan {
    private final float lineHeight;
    private final int startIndex;
    private final int endIndex;
    private final boolean firstLine;
    private final boolean lastLine;
    private final float topRatio;
    /**
     * firstAscent holding Integer.MIN_VALUE marks that the metrics have not yet been computed.
     */
    private int firstAscent;
    private int firstDescent;
    private int lastDescent;
    private int lastAscent;
    private int topPadding;
    private int bottomPadding;

    public CustomLineHeightSpan(float lineHeight, int startIndex, int endIndex, boolean firstLine, boolean lastLine, float topRatio) {
        this.lineHeight = lineHeight;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.firstLine = firstLine;
        this.lastLine = lastLine;
        this.topRatio = topRatio;
        this.firstAscent = Integer.MIN_VALUE;
        this.firstDescent = Integer.MIN_VALUE;
        this.lastDescent = Integer.MIN_VALUE;
        this.lastAscent = Integer.MIN_VALUE;

        boolean topRatioValid = false;
        // A value of -1 means the ratio is derived from the font instead. Any other value outside
        // [0,1] makes construction fail.
        if (((0.0f <= topRatio) && (topRatio <= 1.0f)) || ((double) topRatio == -1.0d)) {
            topRatioValid = true;
        }
        if (!topRatioValid) {
            throw new IllegalStateException("topRatio should be in [0..1] range or -1");
        }
    }

    private final void adjustFontMetrics(Paint.FontMetricsInt fm) {
        float topRatio;
        int linePx = FontMetricsHelper.fontHeight(fm);
        int originRatio = (int) Math.ceil(lineHeight);
        int diff = originRatio - linePx;
        // In the derived case the ratio is the ascent's share of the font height.
        if (this.topRatio == -1.0d) {
            topRatio = Math.abs((float) fm.ascent) / FontMetricsHelper.fontHeight(fm);
        } else {
            topRatio = this.topRatio;
        }

        int topDist;
        // Example: lineHeight 30, font height 20, descent 4, topRatio 0.5. diff is 10, so topDist
        // is ceil(10*0.5) = 5 and lastDescent is 9. firstDescent is 9-30 = -21, giving a 30 px
        // line. When the line must shrink (diff ≤ 0), topRatio multiplies diff directly; when it
        // grows, 1 - topRatio does.
        if (diff <= 0) {
            topDist = (int) Math.ceil((double) (diff * topRatio));
        } else {
            topDist = (int) Math.ceil((double) (diff * (1.0f - topRatio)));
        }
        this.lastDescent = fm.descent + topDist;
        this.firstDescent = this.lastDescent - originRatio;
        this.firstAscent = this.firstLine ? fm.ascent : this.firstDescent;
        // lastAscent holds the descent used on the range's last line: the font's own descent when
        // lastLine is set, otherwise the stretched one.
        this.lastAscent = this.lastLine ? fm.descent : this.lastDescent;
        // In the example with ascent -16, topPadding is 0 when firstLine is set and -16 - (-21) =
        // 5 when it is not.
        this.topPadding = fm.ascent - this.firstAscent;
        this.bottomPadding = this.lastAscent - fm.descent;
    }

    /**
     * The third argument becomes the new span's firstLine flag, while lineHeight, lastLine and
     * topRatio carry over. The copy starts with empty caches and recomputes its metrics on first
     * use.
     */
    public final CustomLineHeightSpan withLineRange(int startIndex, int endIndex, boolean forceLastLine) {
        float currentLineHeight = this.lineHeight;
        boolean currentLastLine = this.lastLine;
        return new CustomLineHeightSpan(currentLineHeight, startIndex, endIndex, forceLastLine, currentLastLine, this.topRatio);
    }

    public final int getTopPadding() {
        return this.topPadding;
    }

    public final int getBottomPadding() {
        return this.bottomPadding;
    }

    public final boolean isLastLine() {
        return this.lastLine;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {

        // Lines whose font metrics have no positive height are left untouched.
        if (FontMetricsHelper.fontHeight(fm) <= 0) {
            return;
        }

        // Only the line starting at startIndex uses firstAscent and only the line ending at
        // endIndex uses lastAscent; inner lines get the stretched values at both edges.
        boolean spansFirst = start == this.startIndex;
        boolean spansLast = end == this.endIndex;

        // A single line that is both first and last, with both flags set, keeps the font's metrics
        // unchanged.
        if (spansFirst && spansLast && this.firstLine && this.lastLine) {
            return;
        }

        // Computed once, from the first eligible line's metrics. Later lines with a different font
        // still receive these same values.
        if (this.firstAscent == Integer.MIN_VALUE) {
            this.adjustFontMetrics(fm);
        }

        fm.ascent = spansFirst ? this.firstAscent : this.firstDescent;
        fm.descent = spansLast ? this.lastAscent : this.lastDescent;

    }
}
