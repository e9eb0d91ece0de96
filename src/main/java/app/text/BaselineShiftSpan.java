/*
 * Span that shifts text vertically by a fraction of the font ascent, applying the same shift both
 * when drawing and when measuring.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class BaselineShiftSpan extends MetricAffectingSpan {
    private final float ratio;

    public BaselineShiftSpan(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The ascent is negative, so a positive ratio moves text up. For example, ascent -20 with
        // ratio 0.5 adds ceil(-10) = -10 to any shift already present.
        ds.baselineShift += (int) Math.ceil(ds.ascent() * ratio);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.baselineShift += (int) Math.ceil(paint.ascent() * ratio);
    }

}
