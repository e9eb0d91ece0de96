// Stand-in for the encode function of the QR-code generator library the app used (not identified,
// not served by Maven Central), written from StorePaymentSelfCheckoutViewModel: the matrix comes
// from ZXing's QR encoder and is drawn with the configured shapes.
package qrcode

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.veldevan.PathShape
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import qrdata.QrData
import veldevan.LogoShape

/**
 * Encodes [text] as a QR code drawable that scales to its bounds.
 */
fun encode(text: QrData, config: QrConfig): Drawable {
  // High error correction so the code still reads under the logo.
  val matrix = QRCodeWriter().encode(
    text.encode(), BarcodeFormat.QR_CODE, 0, 0,
    mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H, EncodeHintType.MARGIN to 0),
  )
  return QrDrawable(matrix, config)
}

private class QrDrawable(private val matrix: BitMatrix, private val config: QrConfig) : Drawable() {
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }

  override fun draw(canvas: Canvas) {
    val side = minOf(bounds.width(), bounds.height()).toFloat()
    val n = matrix.width
    val cell = side / n
    canvas.drawColor(Color.WHITE)
    val logoCells = config.logo?.let { (n * it.sizeRatio).toInt() } ?: 0
    val logoStart = (n - logoCells) / 2
    for (x in 0 until n) for (y in 0 until n) {
      if (!matrix.get(x, y) || isFinder(x, y, n)) continue
      if (logoCells > 0 && x in logoStart until logoStart + logoCells && y in logoStart until logoStart + logoCells) continue
      drawShape(canvas, config.shapes.darkPixel, x * cell, y * cell, cell)
    }
    val ball: PathShape = config.logo?.ballShape ?: config.shapes.ball
    for ((fx, fy) in listOf(0 to 0, n - 7 to 0, 0 to n - 7)) {
      drawShape(canvas, config.shapes.frame, fx * cell, fy * cell, 7 * cell)
      drawShape(canvas, ball, (fx + 2) * cell, (fy + 2) * cell, 3 * cell)
    }
    val logo = config.logo ?: return
    val drawable = logo.drawable ?: return
    val start = logoStart * cell
    val end = start + logoCells * cell
    canvas.save()
    val shape = logo.shape
    if (shape is LogoShape.Rounded) {
      val r = (end - start) * shape.radius
      canvas.clipPath(Path().apply { addRoundRect(RectF(start, start, end, end), r, r, Path.Direction.CW) })
    }
    drawable.setBounds(start.toInt(), start.toInt(), end.toInt(), end.toInt())
    drawable.draw(canvas)
    canvas.restore()
  }

  private fun isFinder(x: Int, y: Int, n: Int): Boolean =
    (x < 7 && y < 7) || (x >= n - 7 && y < 7) || (x < 7 && y >= n - 7)

  private fun drawShape(canvas: Canvas, shape: PathShape, left: Float, top: Float, size: Float) {
    canvas.save()
    canvas.translate(left, top)
    canvas.drawPath(shape.createPath(size), paint)
    canvas.restore()
  }

  override fun setAlpha(alpha: Int) {
    paint.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    paint.colorFilter = colorFilter
  }

  @Deprecated("Deprecated in Java")
  override fun getOpacity(): Int = PixelFormat.OPAQUE
}
