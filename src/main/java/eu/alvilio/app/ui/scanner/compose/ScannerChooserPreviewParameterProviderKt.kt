/*
 * Builds the sample chooser items shared by both preview providers. Each factory pairs one scanner
 * type with a header string, a text string and an icon drawable. The JvmName annotation sets the
 * JVM class name that holds these top-level functions.
 */
@file:JvmName("ScannerChooserPreviewParameterProviderKt")

package eu.alvilio.app.ui.scanner.compose

import eu.alvilio.app.R
import eu.alvilio.app.ui.scanner.ScannerChooserViewModel

/**
 * Returns a new item on every call, so the preview lists never share instances. The in-store
 * payment tile uses the coupon icon.
 */
internal fun createScanAndGoItem(): ScannerChooserViewModel.ScannerChooserItem {
  return ScannerChooserViewModel.ScannerChooserItem(
      scannerType = ScannerChooserViewModel.ScannerType.InstorePayment,
      header = R.string.title_instore_payment,
      text = R.string.shopping_assistant_instore_payment_information,
      icon = R.drawable.ic_assistant_menu_coupon_2
  )
}

/**
 * The schoolbook tile takes its title and subtitle from the schoolbook tile strings and uses the
 * school icon.
 */
internal fun createSchoolbookItem(): ScannerChooserViewModel.ScannerChooserItem {
  return ScannerChooserViewModel.ScannerChooserItem(
      scannerType = ScannerChooserViewModel.ScannerType.Schoolbook,
      header = R.string.schoolbook_tile__title,
      text = R.string.schoolbook_tile__subtitle,
      icon = R.drawable.ic_assistant_menu_school_2
  )
}

/**
 * The article scanner tile uses the barcode scanner icon and the article scanner title and
 * subtitle strings.
 */
internal fun createArticleScannerItem(): ScannerChooserViewModel.ScannerChooserItem {
  return ScannerChooserViewModel.ScannerChooserItem(
      scannerType = ScannerChooserViewModel.ScannerType.Article,
      header = R.string.shopping_assistant_article_scanner_title,
      text = R.string.shopping_assistant_article_scanner_subtitle,
      icon = R.drawable.ic_assistant_menu_barcodescanner_2
  )
}
