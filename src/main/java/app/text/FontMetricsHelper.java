package app.text;

import android.graphics.Paint;

/** Measures taken from {@link Paint.FontMetricsInt}. */
final class FontMetricsHelper {

    private FontMetricsHelper() {}

    /** The height of one line of the font: from its ascent (negative) down to its descent. */
    static int fontHeight(Paint.FontMetricsInt fm) {
        return fm.descent - fm.ascent;
    }
}
