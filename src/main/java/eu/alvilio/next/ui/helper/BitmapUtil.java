/*
 * Tests whether a bitmap is nearly square by comparing its long side divided by its short side
 * with 1 plus the tolerance's margin: a 120x100 bitmap gives 1.2, which passes under TOLERANT
 * (limit 1.2) but fails under STRICT (limit 1.0).
 */
package eu.alvilio.next.ui.helper;

import android.graphics.Bitmap;

public class BitmapUtil {

  public enum Tolerance {
    TOLERANT(0.2f),
    STRICT(0f);

    private final float errorMargin;

    Tolerance(float errorMargin) {
      this.errorMargin = errorMargin;
    }

    static float getErrorMargin(Tolerance tolerance) {
      return tolerance.errorMargin;
    }
  }

  private static float getAspectRatio(Bitmap bitmap) {
    // Float division means a bitmap with a zero side gives Infinity, or NaN for 0x0, instead of
    // throwing, and isSquare returns false for both.
    return Math.max((float) bitmap.getWidth(), (float) bitmap.getHeight()) / Math.min((float) bitmap.getWidth(), (float) bitmap.getHeight());
  }

  public static boolean isSquare(Bitmap bitmap, Tolerance tolerance) {
    return getAspectRatio(bitmap) <= 1 + Tolerance.getErrorMargin(tolerance);
  }
}
