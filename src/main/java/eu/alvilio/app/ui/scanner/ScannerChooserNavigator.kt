/*
 * Declares the chooser's single navigation call; isSectionLowestFragment is false when omitted.
 */
package eu.alvilio.app.ui.scanner

import eu.alvilio.app.ui.scanner.ScannerChooserViewModel.ScannerType

/**
 * Scanner chooser navigation interface
 */
interface ScannerChooserNavigator {
    fun navigateToScanner(scannerType: ScannerType, isSectionLowestFragment: Boolean = false)
}
