package eu.alvilio.app.ui.settings.bonuscard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

/**
 * Generates barcode images from strings of "0" and "1" characters.
 *
 * Each "0" or "1" character is drawn as one vertical bar,
 * white for "0" and black for "1". Other characters are skipped.
 */
object BarcodeImageGenerator {

    // Width of a single bar in pixels
    private const val BAR_MIN_WIDTH = 5

    private const val BLACK = "#000000"
    private const val WHITE = "#ffffff"

    /**
     * Creates an empty bitmap sized according to number of barcode characters
     *
     * Height is set relative to width to keep the output image as barcode-like image
     *
     * @param barcodeLength length of the barcode
     * @return an empty bitmap to draw the barcode on
     */
    private fun createImage(barcodeLength: Int): Bitmap {
        // Width is five pixels per character of the whole string, and height is 40% of that. For
        // example, 20 characters give a 100 x 40 bitmap. Characters that are not "0" or "1" still
        // widen the bitmap. An empty string gives a zero width, which Bitmap.createBitmap rejects.
        return Bitmap.createBitmap(
            (barcodeLength * BAR_MIN_WIDTH),
            (barcodeLength * BAR_MIN_WIDTH * 0.4f).toInt(),
            Bitmap.Config.ARGB_8888
        )
    }

    /**
     * Calculates a rectangle for a single barcode bar slot
     *
     * @param canvasHeight height of the bitmaps canvas
     * @param position index of the bar in the barcode
     * @return a RectF object representing the bars rectangle
     */
    private fun createRectangle(canvasHeight: Int, position: Int): RectF {
        // Slots sit side by side with no gap. For example, position 3 spans x = 15 to 20.
        val left = position * BAR_MIN_WIDTH.toFloat()
        val right = left + BAR_MIN_WIDTH
        return RectF(left, 0f, right, canvasHeight.toFloat())
    }

    /**
     * Draws a single barcode bar on the canvas
     *
     * A bar is drawn as:
     * white if it is "0",
     * black otherwise
     *
     * @param canvas the canvas to be drawn on
     * @param barcodeCharacter the barcode character
     * @param position index of the bar in the barcode
     */
    private fun drawBarToCanvas(canvas: Canvas, barcodeCharacter: String, position: Int) {
        val rectangle = createRectangle(canvas.height, position)
        val paint = Paint()
        // Any value other than "0" is painted black. The only caller passes "0" or "1".
        if (barcodeCharacter == "0") {
            paint.color = Color.parseColor(WHITE)
        } else {
            paint.color = Color.parseColor(BLACK)
        }
        canvas.drawRect(rectangle, paint)
    }

    /**
     * Draws the barcode onto a bitmap
     *
     * Only "0" and "1" characters are rendered as bars.
     */
    private fun drawBarcode(bitmap: Bitmap, barcode: String?) {
        val canvas = Canvas(bitmap)
        // split("") also yields an empty string at each end, so "101" becomes ["", "1", "0", "1",
        // ""]. The check below drops these.
        val codeArray = barcode?.split("")?.toTypedArray() ?: arrayOf()

        // variable pos needs to keep increasing for every drawn bar because bars have to be drawn at different positions
        // if not, every bar would be drawn on the same position
        var pos = 0
        for (b in codeArray) {
            if (b == "1" || b == "0") {
                // pos only advances for drawn bars, so skipped characters leave no gaps between
                // bars.
                drawBarToCanvas(canvas,b, pos++)
            }
        }
    }

    /**
     * Generates a barcode image from a string of "0" and "1" characters.
     *
     * @param barcode barcode value represented as a string
     * @return a Bitmap containing the barcode image, or null if barcode is null or empty
     *
     * The generated image consists of vertical bars arranged horizontally,
     * where each bar represents one "0" or "1" character in the barcode string.
     */
    fun generateBarcodeImage(barcode: String?): Bitmap? {
        if (barcode.isNullOrEmpty()) return null
        val barcodeBitmap = createImage(barcode.length)
        drawBarcode(barcodeBitmap, barcode)
        return barcodeBitmap
    }
}
