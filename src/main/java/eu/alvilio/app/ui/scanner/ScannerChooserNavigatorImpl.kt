/*
 * Turns a chosen ScannerType into a call on the matching opener. The article, schoolbook, store
 * payment and used book openers are injected, and each private helper forwards to one of them.
 */
package eu.alvilio.app.ui.scanner

import eu.alvilio.app.ui.scanner.ScannerChooserViewModel.ScannerType
import eu.alvilio.app.ui.scanner.article.ArticleScannerOpener
import eu.alvilio.app.ui.usedbook.UsedBookOpener
import eu.alvilio.ui.navigation.SchoolbookOpenerInterface
import eu.alvilio.ui.navigation.StorePaymentOpenerInterface
import javax.inject.Inject

/**
 * Navigation implementation for scanner chooser
 */
class ScannerChooserNavigatorImpl @Inject constructor(
    private val articleScannerOpener: ArticleScannerOpener,
    private val schoolbookOpener: SchoolbookOpenerInterface,
    private val storePaymentOpener: StorePaymentOpenerInterface,
    private val usedBookOpener: UsedBookOpener
) : ScannerChooserNavigator {
    /**
     * Only the article opener takes isSectionLowestFragment; the other helpers ignore it.
     */
    private fun navigateToArticleScanner(isSectionLowestFragment: Boolean) = articleScannerOpener.open(isSectionLowestFragment)

    private fun navigateToSchoolbookOrder() = schoolbookOpener.openLandingPage()

    private fun navigateToStorePayment() = storePaymentOpener.open()

    private fun navigateToUsedBook() = usedBookOpener.open()

    override fun navigateToScanner(scannerType: ScannerType, isSectionLowestFragment: Boolean) {
        // Maps each ScannerType to one helper, so a new type needs a new branch. For example,
        // Schoolbook opens the landing page, and the flag passed by the fragment is dropped.
        when (scannerType) {
            ScannerType.Article -> navigateToArticleScanner(isSectionLowestFragment)
            ScannerType.Schoolbook -> navigateToSchoolbookOrder()
            ScannerType.InstorePayment -> navigateToStorePayment()
            ScannerType.UsedBook -> navigateToUsedBook()
        }
    }
}
