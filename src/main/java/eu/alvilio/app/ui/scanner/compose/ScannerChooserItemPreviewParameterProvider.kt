/*
 * Feeds Compose previews one chooser item at a time, built by the shared sample factories.
 */
package eu.alvilio.app.ui.scanner.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.app.ui.scanner.ScannerChooserViewModel
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class ScannerChooserItemPreviewParameterProvider :
    PreviewParameterProvider<ScannerChooserViewModel.ScannerChooserItem> {

  /**
   * Yields three items in a fixed order (in-store payment, schoolbook, then article scanner), so a
   * parameterized preview renders once per item.
   */
  override val values: Sequence<ScannerChooserViewModel.ScannerChooserItem> =
      sequenceOf(createScanAndGoItem(), createSchoolbookItem(), createArticleScannerItem())

}
