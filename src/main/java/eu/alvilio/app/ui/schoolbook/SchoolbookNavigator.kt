package eu.alvilio.app.ui.schoolbook

import android.net.Uri
import androidx.fragment.app.FragmentManager
import eu.alvilio.app.R
import eu.alvilio.app.ui.schoolbook.alternative.SchoolbookAlternativesFragment
import eu.alvilio.app.ui.schoolbook.list.SchoolbookResultListFragment
import eu.alvilio.app.ui.schoolbook.scanner.SchoolbookScannerFragment
import eu.alvilio.app.ui.schoolbook.tips.SchoolbookTipsFragment
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.CartOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.navigation.SchoolbookOpenerInterface
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import javax.inject.Inject

/**
 * Schoolbook screens are placed into R.id.content through the injected fragment manager. Cart,
 * product detail, store search and the landing page go through the opener interfaces instead.
 */
class SchoolbookNavigator @Inject constructor(
    private val supportFragmentManager: FragmentManager,
    private val cartOpener: CartOpenerInterface,
    private val adpOpenerInterface: AdpOpenerInterface,
    private val webViewOpener: WebViewOpenerInterface,
    private val schoolbookOpenerInterface: SchoolbookOpenerInterface
) {

  fun navigateBack() {
    supportFragmentManager.l1()
  }

  /**
   * scanAttachment may be null and is passed unchanged to the new fragment.
   */
  fun navigateToAlternatives(scanAttachment: Uri?) {
    val fragment = SchoolbookAlternativesFragment.newInstance(scanAttachment)
    supportFragmentManager.r()
        .g(SchoolbookAlternativesFragment.TAG)
        .q(R.id.content, fragment, SchoolbookAlternativesFragment.TAG)
        .h()
  }

  fun navigateToStoreSearch() {
    webViewOpener.openStoreOverview()
  }

  fun navigateToCart() {
    cartOpener.switchToAppSection()
  }

  fun navigateToList(ids: List<String>, scanAttachment: Uri?) {
    val fragment = SchoolbookResultListFragment.newInstance(ids, scanAttachment)
    supportFragmentManager
        .r()
        .g(SchoolbookResultListFragment.TAG)
        .p(R.id.content, fragment)
        .h()
  }

  fun navigateToAllTips() {
    val fragment = SchoolbookTipsFragment.newInstance()
    supportFragmentManager.r()
        .g(SchoolbookTipsFragment.TAG)
        .q(R.id.content, fragment, SchoolbookTipsFragment.TAG)
        .h()
  }

  /**
   * The error page reuses SchoolbookResultListFragment and its TAG, just like navigateToList. Only
   * the newInstance argument differs.
   */
  fun navigateToErrorPage(throwable: Throwable) {
    val fragment = SchoolbookResultListFragment.newInstance(throwable)
    supportFragmentManager
        .r()
        .g(SchoolbookResultListFragment.TAG)
        .p(R.id.content, fragment)
        .h()
  }

  fun navigateToScanner() {
    val fragment = SchoolbookScannerFragment.newInstance()
    supportFragmentManager
        .r()
        .g(SchoolbookScannerFragment.TAG)
        .q(R.id.content, fragment, SchoolbookScannerFragment.TAG)
        .h()
  }

  /**
   * matNr is wrapped as a MatNrParam query and sent with the SCHOOLBOOK origin for tracking.
   */
  fun navigateToArticle(matNr: String) {
    adpOpenerInterface.openWithAdpData(
        OpenAdpData(
            query = ServiceParameter.ArticleParameter.MatNrParam(matNr),
            origin = TrackingConst.OriginProductList.SCHOOLBOOK
        )
    )
  }

  /**
   * Unlike the other schoolbook screens, the landing page opens through its opener interface, not
   * supportFragmentManager.
   */
  fun navigateToLandingPage() {
    schoolbookOpenerInterface.openLandingPage()
  }

}
