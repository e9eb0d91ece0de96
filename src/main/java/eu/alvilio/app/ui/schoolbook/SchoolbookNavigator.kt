/*
 * Routes moves within the schoolbook flow. Screens inside the flow are swapped in by fragment
 * transactions, and each of those transactions pushes a back-stack entry. Moves that leave the
 * flow are delegated to the injected openers. navigateBack pops the most recent entry, so back
 * walks the in-flow screens in reverse.
 */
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
 * Schoolbook screens are placed into R.id.content_frame through the injected fragment manager. Cart,
 * product detail, store search and the landing page go through the opener interfaces instead.
 */
class SchoolbookNavigator @Inject constructor(
    private val supportFragmentManager: FragmentManager,
    private val cartOpener: CartOpenerInterface,
    private val adpOpenerInterface: AdpOpenerInterface,
    private val webViewOpener: WebViewOpenerInterface,
    private val schoolbookOpenerInterface: SchoolbookOpenerInterface
) {

  /**
   * popBackStack is queued rather than run at once, and with no entries on the stack it does
   * nothing.
   */
  fun navigateBack() {
    supportFragmentManager.popBackStack()
  }

  /**
   * The alternatives screen receives the optional scan image. Registering it under its TAG lets
   * findFragmentByTag locate it.
   */
  fun navigateToAlternatives(scanAttachment: Uri?) {
    val fragment = SchoolbookAlternativesFragment.newInstance(scanAttachment)
    // addToBackStack records the replace so that navigateBack restores the previous screen.
    // commit() throws if it is called after the activity has saved its state.
    supportFragmentManager.beginTransaction()
        .addToBackStack(SchoolbookAlternativesFragment.TAG)
        .replace(R.id.content_frame, fragment, SchoolbookAlternativesFragment.TAG)
        .commit()
  }

  fun navigateToStoreSearch() {
    webViewOpener.openStoreOverview()
  }

  fun navigateToCart() {
    cartOpener.switchToAppSection()
  }

  /**
   * Unlike the other screens, the result list is replaced in without a fragment tag. Its TAG
   * appears only as the back-stack entry name.
   */
  fun navigateToList(ids: List<String>, scanAttachment: Uri?) {
    val fragment = SchoolbookResultListFragment.newInstance(ids, scanAttachment)
    supportFragmentManager
        .beginTransaction()
        .addToBackStack(SchoolbookResultListFragment.TAG)
        .replace(R.id.content_frame, fragment)
        .commit()
  }

  fun navigateToAllTips() {
    val fragment = SchoolbookTipsFragment.newInstance()
    supportFragmentManager.beginTransaction()
        .addToBackStack(SchoolbookTipsFragment.TAG)
        .replace(R.id.content_frame, fragment, SchoolbookTipsFragment.TAG)
        .commit()
  }

  /**
   * Reuses the result list fragment, built from the throwable instead of ids, and stacks it like a
   * normal list, so back returns to the screen shown before it.
   */
  fun navigateToErrorPage(throwable: Throwable) {
    val fragment = SchoolbookResultListFragment.newInstance(throwable)
    supportFragmentManager
        .beginTransaction()
        .addToBackStack(SchoolbookResultListFragment.TAG)
        .replace(R.id.content_frame, fragment)
        .commit()
  }

  /**
   * The scanner is pushed like the other screens, so calling this twice stacks two scanner
   * entries.
   */
  fun navigateToScanner() {
    val fragment = SchoolbookScannerFragment.newInstance()
    supportFragmentManager
        .beginTransaction()
        .addToBackStack(SchoolbookScannerFragment.TAG)
        .replace(R.id.content_frame, fragment, SchoolbookScannerFragment.TAG)
        .commit()
  }

  /**
   * Wraps matNr in a MatNrParam and tags the request with the schoolbook origin for tracking
   * before handing it to the product detail opener.
   */
  fun navigateToArticle(matNr: String) {
    adpOpenerInterface.openWithAdpData(
        OpenAdpData(
            articleParameter = ServiceParameter.ArticleParameter.MatNrParam(matNr),
            originProductList = TrackingConst.OriginProductList.SCHOOLBOOK
        )
    )
  }

  fun navigateToLandingPage() {
    schoolbookOpenerInterface.openLandingPage()
  }

}
