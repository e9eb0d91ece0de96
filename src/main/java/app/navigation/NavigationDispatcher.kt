/*
 * Carries out a navigation destination by handing it to the matching screen opener, or, for mail
 * and phone links, by starting an external view activity. navigate is the single entry point, and
 * each Destination subtype maps to exactly one call that mostly passes the destination's fields
 * straight through. Quick searches build their result-list parameter here first. The two
 * external-link helpers show an alert dialog on the injected context when no installed app can
 * handle the URI.
 */
package app.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import eu.alvilio.app.R
import eu.alvilio.app.ui.inspiration.InspirationFragmentOpener
import eu.alvilio.app.ui.productline.ProductLineOpener
import eu.alvilio.app.ui.scanner.ScannerChooserFragmentOpener
import eu.alvilio.app.ui.settings.debug.DebugFragmentOpener
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsOpener
import eu.alvilio.app.ui.settings.settings.MyAccountOpener
import eu.alvilio.app.ui.wishlist.WishlistOpener
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.next.ui.NextOpener
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface
import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface
import eu.alvilio.ui.navigation.BooksellerTipsOpenerInterface
import eu.alvilio.ui.navigation.CartOpenerInterface
import eu.alvilio.ui.navigation.InAppReadingOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.navigation.PdfOpenerInterface
import eu.alvilio.ui.navigation.SchoolbookOpenerInterface
import eu.alvilio.ui.navigation.StorePaymentOpenerInterface
import eu.alvilio.ui.navigation.WebViewOpenerInterface

import javax.inject.Inject

/**
 * All openers arrive by injection. The context is used only to start external activities and to
 * show the fallback dialogs.
 */
class NavigationDispatcher @Inject constructor(
    private val context: Context,
    private val articleResultListOpener: ArticleResultListOpenerInterface,
    private val booksellerProfileOpenerInterface: BooksellerProfileOpenerInterface,
    private val booksellerTipsOpenerInterface: BooksellerTipsOpenerInterface,
    private val schoolbookOpener: SchoolbookOpenerInterface,
    private val pushNotificationSettingsOpener: PushNotificationSettingsOpener,
    private val defaultWebViewOpener: WebViewOpenerInterface,
    private val storePaymentOpener: StorePaymentOpenerInterface,
    private val scannerChooserFragmentOpener: ScannerChooserFragmentOpener,
    private val productLineOpener: ProductLineOpener,
    private val inspirationFragmentOpener: InspirationFragmentOpener,
    private val nextOpener: NextOpener,
    private val wishlistOpener: WishlistOpener,
    private val adpOpener: AdpOpenerInterface,
    private val cartOpener: CartOpenerInterface,
    private val settingsOpener: MyAccountOpener,
    private val inAppReadingOpenerInterface: InAppReadingOpenerInterface,
    private val pdfOpener: PdfOpenerInterface,
    private val debugFragmentOpener: DebugFragmentOpener
) : Navigator {

    /**
     * ArticleDetailPage passes only its article param, with fixed null, 0 and false values and an
     * unset tracking origin. DownloadWebPage and OpenPdfEvent hand their Uri on as a string.
     */
    override fun navigate(destination: Navigator.Destination?) {
        when (destination) {
            is Navigator.Destination.InspirationPage -> inspirationFragmentOpener.switchToAppSection()
            is Navigator.Destination.ProductLinePage -> productLineOpener.switchToAppSection(destination.categoryId)
            is Navigator.Destination.ScannerPage -> scannerChooserFragmentOpener.switchToAppSection()
            is Navigator.Destination.CartPage -> cartOpener.switchToAppSection()
            is Navigator.Destination.ArticleDetailPage -> adpOpener.openWithAdpData(OpenAdpData(destination.articleParam, null, 0, null, false, null, TrackingConst.OriginProductList.NOT_SET))
            is Navigator.Destination.BooksellerListPage -> booksellerTipsOpenerInterface.openBooksellerTips(destination.startingTab)
            is Navigator.Destination.BooksellerProfilePage -> booksellerProfileOpenerInterface.openBooksellerProfile(destination.booksellerId)
            is Navigator.Destination.CategoryPage -> articleResultListOpener.openWithCategoryId(destination.katToolId)
            is Navigator.Destination.InAppReadingPage -> inAppReadingOpenerInterface.openInAppReading()
            is Navigator.Destination.NextSearchPage -> nextOpener.open()
            is Navigator.Destination.SchoolbookPage -> schoolbookOpener.openLandingPage()
            is Navigator.Destination.SearchPage -> openQuickSearch(destination.query, destination.categoryFilter)
            is Navigator.Destination.SearchByQueryPage -> {
                // Unlike SearchPage, this destination already carries a complete result-list
                // parameter, so it is forwarded without building one.
                articleResultListOpener.openWithSearchParameter(destination.resultListParameter)
            }
            is Navigator.Destination.EmbeddedWebPage -> defaultWebViewOpener.openSimpleLandingPage(destination.url, false)
            is Navigator.Destination.DownloadWebPage -> defaultWebViewOpener.openDownloadCode(destination.uri.toString())
            is Navigator.Destination.GiftCardStartPage -> defaultWebViewOpener.openGiftCardStartPage(destination.query)
            is Navigator.Destination.PushNotificationSettingsPage -> pushNotificationSettingsOpener.open()
            is Navigator.Destination.KompetenzbausteinPage -> articleResultListOpener.openWithKompetenzbaustein(destination.kompetenzbausteinId)
            is Navigator.Destination.SeriesArticleResultListPage -> articleResultListOpener.openWithSeries(destination.matNr)
            is Navigator.Destination.WishlistPage -> wishlistOpener.switchToAppSection()
            is Navigator.Destination.StorePaymentPage -> storePaymentOpener.open(destination.storeId)
            is Navigator.Destination.OpenPdfEvent -> pdfOpener.openFromUrl(destination.uri.toString())
            is Navigator.Destination.OpenMailEvent -> openUri(destination.uri)
            is Navigator.Destination.OpenPhoneEvent -> openUriOrWarn(destination.uri)
            is Navigator.Destination.SettingsPage -> settingsOpener.open()
            is Navigator.Destination.DebugMenuPage -> debugFragmentOpener.open()
            is Navigator.Destination.ShippingHelpWebPage -> defaultWebViewOpener.openShippingHelp(false)
            // A null destination does nothing, so a nullable link-handler result, as
            // CartLinkHandler declares, can be passed straight in.
            null -> Unit
        }
    }

    /**
     * Builds a quick-search parameter for the query and then opens the result list with it. When a
     * category filter is given, it is first set under the filterPATHROOT key on that parameter's
     * filter manager.
     */
    private fun openQuickSearch(query: String, categoryFilter: String?) {
        val articleResultListParameter = ArticleResultListParameter.QuickSearchParameter(query).apply {
            // A null filter leaves the filter manager untouched. For example, query x with filter
            // f opens a quick search whose filterPATHROOT is set to f.
            categoryFilter?.let { filterManager.setFilter("filterPATHROOT", it) }
        }
        articleResultListOpener.openWithSearchParameter(articleResultListParameter)
    }

    /**
     * Starts an external ACTION_VIEW activity for the URI, as used for mail links. If no installed
     * app handles it, an error-styled dialog shows app_activity_missing_message with an OK button.
     */
    private fun openUri(uri: Uri) {
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed because the injected context need not be an
            // Activity. Starting an activity from a non-Activity context without this flag throws.
            Intent(Intent.ACTION_VIEW).also { intent ->
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = uri
                context.startActivity(intent)
            }
        } catch (ignore: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught here. Any other failure from startActivity
            // propagates to the caller of navigate.
            MaterialAlertDialogBuilder(context, R.style.AlertDialogErrorStyle)
                .setMessage(R.string.app_activity_missing_message)
                .setPositiveButton(R.string.ok_btn, null)
                .show()
        }
    }

    /**
     * Builds the same intent as openUri and is used for phone links. On failure it shows the
     * generic link-handler message with no button, so the user closes the dialog by dismissing it.
     */
    private fun openUriOrWarn(uri: Uri) {
        try {
            Intent(Intent.ACTION_VIEW).also { intent ->
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = uri
                context.startActivity(intent)
            }
        } catch (ignore: ActivityNotFoundException) {
            MaterialAlertDialogBuilder(context, R.style.AlertDialogErrorStyle)
                .setMessage(R.string.link_handler_exception_generic)
                .show()
        }
    }
}
