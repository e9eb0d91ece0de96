/*
 * Sets the three cutout panels and the article input container of the camera layout from the flags
 * of the given ScanMode. Each true flag makes its view VISIBLE and each false one makes it GONE,
 * so hidden parts take no space.
 */
package eu.alvilio.app.utils

import android.view.View
import app.ui.binding.CameraLayoutBinding

fun CameraLayoutBinding.applyCutoutVisibility(screenType: ScanMode) {
    topPanel.root.visibility = if (screenType.isCutoutBarcodeVisible) {
        View.VISIBLE
    } else {
        View.GONE
    }
    middlePanel.root.visibility = if (screenType.isCutoutGiftcardVisible) {
        View.VISIBLE
    } else {
        View.GONE
    }
    bottomPanel.root.visibility = if (screenType.isCutoutQrCodeVisible) {
        View.VISIBLE
    } else {
        View.GONE
    }
    topPanel.container.visibility = if (screenType.isArticleInputVisible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
