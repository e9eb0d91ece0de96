/*
 * Scales a bitmap uniformly so that it fits inside a target width and height, keeping its aspect
 * ratio.
 */
package eu.alvilio.next.ui.helper;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class NextImageScaler {

    public static Bitmap scale(Bitmap loadedBitmap, float width, float height) {
        int bitmapWidth = loadedBitmap.getWidth();
        int bitmapHeight = loadedBitmap.getHeight();
        float scaleFactor = 0;

        // If the bitmap is relatively taller than the target, height limits the scale; otherwise
        // width does. For example, a 100x200 bitmap into 50x50 gives a ratio of 2 > 1, so the
        // scale is 49/200 = 0.245. Subtracting 1 keeps the result just under the target size.
        if ((bitmapHeight / (float) bitmapWidth) > (height / width)) {
            scaleFactor = (height - 1) / bitmapHeight;
        } else {
            scaleFactor = (width - 1) / bitmapWidth;
        }

        Matrix scalematrix = new Matrix();
        scalematrix.postScale(scaleFactor, scaleFactor);
        Bitmap createdBitmap = Bitmap.createBitmap(loadedBitmap, 0, 0, bitmapWidth, bitmapHeight, scalematrix,
                true);
        return createdBitmap;
    }
}
