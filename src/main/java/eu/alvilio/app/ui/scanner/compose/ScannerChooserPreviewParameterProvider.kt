/*
 * Supplies whole chooser view states to Compose previews, so the chooser layout can be checked
 * with three, two and one tile.
 */
package eu.alvilio.app.ui.scanner.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.app.ui.scanner.ScannerChooserViewState
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class ScannerChooserPreviewParameterProvider : PreviewParameterProvider<ScannerChooserViewState> {

  /**
   * The states hold all three scanners, then in-store payment with schoolbook, then the article
   * scanner alone, which covers the single-tile layout.
   */
  override val values: Sequence<ScannerChooserViewState> =
      sequenceOf(
              ScannerChooserViewState(scannerItems = listOf(
                      createScanAndGoItem(),
                      createSchoolbookItem(),
                      createArticleScannerItem()
                  )),
              ScannerChooserViewState(scannerItems = listOf(
                      createScanAndGoItem(),
                      createSchoolbookItem())),
              ScannerChooserViewState(scannerItems = listOf(
                  createArticleScannerItem()
                  ))
          )
}
