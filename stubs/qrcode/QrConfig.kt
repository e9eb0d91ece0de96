// Stand-in for the options builder of the QR-code generator library the app used (not identified,
// not served by Maven Central), written from StorePaymentSelfCheckoutViewModel.
package qrcode

import app.veldevan.QrVectorShapes
import veldevan.Logo

class QrConfig(val logo: Logo?, val shapes: QrVectorShapes) {

  class Builder {
    private var logo: Logo? = null
    private var shapes: QrVectorShapes = QrVectorShapes()

    fun logo(logo: Logo): Builder = apply { this.logo = logo }

    fun shapes(shapes: QrVectorShapes): Builder = apply { this.shapes = shapes }

    fun build(): QrConfig = QrConfig(logo, shapes)
  }
}
