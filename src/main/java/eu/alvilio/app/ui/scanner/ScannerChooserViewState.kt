/*
 * Holds the scanner items the chooser lists; empty unless the view model supplies a list.
 */
package eu.alvilio.app.ui.scanner

data class ScannerChooserViewState(
    val scannerItems: List<ScannerChooserViewModel.ScannerChooserItem> = emptyList()
)
