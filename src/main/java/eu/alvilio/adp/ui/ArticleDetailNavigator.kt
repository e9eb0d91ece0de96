/*
 * Turns each article-detail navigation event into one call on the opener for that destination, so
 * the screen's logic only emits events and never builds fragments or pages itself. Dagger injects
 * one opener per destination, except that web-view destinations all share a single opener.
 * navigateTo is the only entry point; it is a suspend function and must be called from a
 * coroutine. Only the audio book subscription branch makes its navigation depend on the result of
 * an earlier step.
 */
package eu.alvilio.adp.ui

import androidx.fragment.app.Fragment
import eu.alvilio.adp.ui.booksellerreview.allreviews.AllBooksellerReviewsOpener
import eu.alvilio.adp.ui.customerreview.common.edit.ReviewRatingEditorOpener
import eu.alvilio.adp.ui.customerreview.reviewsscreen.AllCustomerReviewsOpener
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryOpener
import eu.alvilio.adp.ui.reportreview.ReportReviewSheetOpener
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.AlternativeBillingInformationOpenerInterface
import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface
import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface
import eu.alvilio.ui.navigation.SelectorDialogType
import eu.alvilio.ui.navigation.ShareArticleOpenerInterface
import eu.alvilio.ui.navigation.StoreSelectorDialogOpenerInterface
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import javax.inject.Inject

/**
 * The web view opener serves six event types: customer review info, bonus program, shipping help,
 * store pickup, reading sample and audio book checkout. Every other opener serves exactly one
 * event type.
 */
class ArticleDetailNavigator @Inject constructor(
    private val fragment: Fragment,
    private val reviewRatingEditorOpener: ReviewRatingEditorOpener,
    private val allCustomerReviewsOpener: AllCustomerReviewsOpener,
    private val allBooksellerReviewsOpener: AllBooksellerReviewsOpener,
    private val booksellerProfileOpenerInterface: BooksellerProfileOpenerInterface,
    private val adpOpenerInterface: AdpOpenerInterface,
    private val reportReviewSheetOpener: ReportReviewSheetOpener,
    private val webViewOpenerInterface: WebViewOpenerInterface,
    private val articleResultListOpenerInterface: ArticleResultListOpenerInterface,
    private val imageGalleryOpener: ImageGalleryOpener,
    private val storeSelectorDialogOpenerInterface: StoreSelectorDialogOpenerInterface,
    private val shareArticleOpenerInterface: ShareArticleOpenerInterface,
    private val alternativeBillingInformationOpenerInterface: AlternativeBillingInformationOpenerInterface,
) {

    suspend fun navigateTo(event: ArticleDetailNavigationEvent) {
        // Each branch forwards the event's own fields to the opener without changing them. Nothing
        // is returned, so the call is finished once the chosen opener returns.
        when (event) {
            is ArticleDetailNavigationEvent.AdpNavigation ->
                adpOpenerInterface.openWithAdpData(event.openAdpData)
            is ArticleDetailNavigationEvent.ReportReviewNavigation ->
                reportReviewSheetOpener.open(event.reviewId, event.reviewerId)
            is ArticleDetailNavigationEvent.AllCustomerReviewsNavigation ->
                allCustomerReviewsOpener.open(event.matNr, event.index)
            is ArticleDetailNavigationEvent.AllBooksellerReviewsNavigation ->
                allBooksellerReviewsOpener.open(
                    event.matNr,
                    event.creationsId,
                    event.authors,
                    event.title,
                    event.index
                )
            is ArticleDetailNavigationEvent.BooksellerProfileNavigation ->
                booksellerProfileOpenerInterface.openBooksellerProfile(event.profileId)
            is ArticleDetailNavigationEvent.CustomerReviewInformationNavigation ->
                webViewOpenerInterface.openCustomerReviewInformation()
            is ArticleDetailNavigationEvent.CreateReviewNavigation ->
                reviewRatingEditorOpener.open(event.matNr)
            is ArticleDetailNavigationEvent.MoreOfNavigation -> {
                // The result list opener takes a search parameter object rather than raw strings.
                // The event's field and text are wrapped as a MoreOfSearchParameter, in that
                // order.
                articleResultListOpenerInterface.openWithSearchParameter(
                    ArticleResultListParameter.MoreOfSearchParameter(
                        event.field,
                        event.text
                    )
                )
            }
            is ArticleDetailNavigationEvent.ImageGalleryNavigation -> {
                // currentSelectedImageIndex picks the image the gallery starts on. The trailer is
                // passed next to the image URLs.
                imageGalleryOpener.open(
                    event.imageUrls,
                    event.trailer,
                    event.currentSelectedImageIndex
                )
            }
            is ArticleDetailNavigationEvent.ShareArticleEventNavigation -> {
                shareArticleOpenerInterface.shareArticle(event.article)
            }
            is ArticleDetailNavigationEvent.BonusProgramInformationNavigation -> {
                // This branch passes false as the second argument. The shipping help and reading
                // sample branches pass true to their web view calls.
                webViewOpenerInterface.openSimpleLandingPage(event.helpUrl, false)
            }
            is ArticleDetailNavigationEvent.ShippingInfoNavigation -> {
                webViewOpenerInterface.openShippingHelp(true)
            }
            is ArticleDetailNavigationEvent.StoreSelectorNavigation -> {
                // The selector type is fixed to IS_TEMPORARY_STORE for every store selection made
                // from this screen.
                storeSelectorDialogOpenerInterface.openStoreSelector(
                    article = event.article,
                    type = SelectorDialogType.IS_TEMPORARY_STORE
                )
            }
            is ArticleDetailNavigationEvent.StorePickupCheckoutNavigation -> {
                // The call uses named arguments so that matNr and storeId, both taken from the
                // event, cannot be swapped.
                webViewOpenerInterface.openStorePickup(matNr = event.matNr, storeId = event.storeId)
            }
            is ArticleDetailNavigationEvent.ReadingSampleNavigation -> {
                webViewOpenerInterface.openReadingSample(article = event.article, true)
            }
            is ArticleDetailNavigationEvent.AudioBookAboPurchaseNavigation -> {
                // The checkout page opens only after the alternative billing information step
                // returns Success. On Failure the branch does nothing, so no screen is opened.
                when (alternativeBillingInformationOpenerInterface.open()) {
                    is Result.Success -> webViewOpenerInterface.openAudioBookAboCheckout(event.url)
                    is Result.Failure -> Unit
                }
            }
        }
    }
}
