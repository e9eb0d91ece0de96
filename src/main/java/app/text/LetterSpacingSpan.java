/*
 * Span that applies a fixed letter spacing given in pixels, converting it to the em-based value
 * TextPaint expects, for both drawing and measuring.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    private final float spacing;

    public LetterSpacingSpan(float spacing) {
        this.spacing = spacing;
    }

    private final void applyLetterSpacing(TextPaint ds) {
        // Example: 2 px spacing at size 16 and scale 1 gives 0.125 em. A zero effective size
        // leaves the paint unchanged and avoids dividing by zero.
        float fontSize = ds.getTextSize() * ds.getTextScaleX();
        if (fontSize != 0.0f) {
            ds.setLetterSpacing(this.spacing / fontSize);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyLetterSpacing(ds);
    }

    @Override
    public void updateMeasureState(TextPaint ds) {
        applyLetterSpacing(ds);
    }
}
