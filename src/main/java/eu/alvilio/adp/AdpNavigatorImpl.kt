/*
 * Turns actions on article screens into navigation: each AdpNavigator call forwards to one of the
 * injected openers, often after sending a tracking event first. A few calls do more on the way.
 * Pickup checkout saves the store before opening the web view. Audio book subscription checkout
 * first needs the billing information step to succeed. Author searches with several names let the
 * user pick one. The class keeps no state beyond its injected collaborators, so its methods need
 * no particular call order.
 */
package eu.alvilio.adp

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import eu.alvilio.adp.handler.AdpNavigator
import eu.alvilio.adp.image.ArticleImagePagerOpener
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.interactor.search.ArticleResultListParameter.MoreOfField
import eu.alvilio.domain.interactor.storeinfo.DeprecatedSetFavoriteStoreUseCaseByStore
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.RecommendationArticle
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.model.review.ArticleReviewBookseller
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.login.LoginInformationSheet
import eu.alvilio.ui.login.LoginInformationViewModel
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.AlternativeBillingInformationOpenerInterface
import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface
import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface
import eu.alvilio.ui.navigation.InAppReadingOpenerInterface
import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.navigation.SelectorDialogType
import eu.alvilio.ui.navigation.ShareArticleOpenerInterface
import eu.alvilio.ui.navigation.StoreSelectorDialogOpenerInterface
import eu.alvilio.ui.navigation.WebViewOpenerInterface

import javax.inject.Inject

class AdpNavigatorImpl @Inject constructor(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val trackingFacade: TrackingFacade,
    private val storeSelectorDialogOpener: StoreSelectorDialogOpenerInterface,
    private val articleResultListOpener: ArticleResultListOpenerInterface,
    private val webViewOpener: WebViewOpenerInterface,
    private val loginOpener: LoginOpenerInterface,
    private val booksellerProfileOpener: BooksellerProfileOpenerInterface,
    private val shareArticleOpener: ShareArticleOpenerInterface,
    private val imagePagerOpener: ArticleImagePagerOpener,
    private val adpOpenerInterface: AdpOpenerInterface,
    private val inAppReadingOpener: InAppReadingOpenerInterface,
    private val alternativeBillingInformationOpener: AlternativeBillingInformationOpenerInterface,
    private val setFavoriteStoreUseCase: DeprecatedSetFavoriteStoreUseCaseByStore
) : AdpNavigator {

    /**
     * The store is saved as favorite before the pickup page opens with the article's matNr and the
     * store's sapStoreNumber.
     */
    override fun checkoutPickup(article: Article, store: StoreInfo) {
        val matNr = article.matNr
        setFavoriteStoreUseCase.execute(store)
        webViewOpener.openStorePickup(matNr , store.sapStoreNumber)
    }

    /**
     * The result of the billing information opener decides everything. A Failure ends the call
     * with no tracking event and no checkout, and only a Success tracks the cart event and opens
     * submitUrl.
     */
    override suspend fun checkoutAudioBookAbo(article: Article, submitUrl: String) {
        when(alternativeBillingInformationOpener.open()) {
            is Result.Failure -> return
            is Result.Success -> {
                trackingFacade.trackCustomEvent(
                    CustomEvent.AboEvent.AddToAboCartEvent(
                        matNr = article.matNr
                    )
                )
                webViewOpener.openAudioBookAboCheckout(submitUrl)
            }
        }.exhaustive
    }

    override fun openAdpForRecos(
        article: RecommendationArticle,
        items: List<RecommendationArticle>,
        position: Int
    ) {
        // Sends the whole list rather than just the clicked article: every item's matNr becomes
        // the article parameter, with position as currentPage. For example, position 2 in a list
        // of five items sends five matNrs with currentPage 2, plus the clicked article's matNr and
        // retnr.
        val adpData = OpenAdpData(
            articleParameter = ServiceParameter.ArticleParameter.MatNrParam(items.map { it.article.matNr }),
            clickedArticleMatNr = article.article.matNr,
            currentPage = position,
            retNr = article.retnr,
            originProductList = TrackingConst.OriginProductList.ADP_RECO_PANEL
        )

        adpOpenerInterface.openWithAdpData(adpData)
    }

    /**
     * openImage and openTrailer share the image pager and differ only in the tracked event and the
     * startWithTrailer flag.
     */
    override fun openImage(article: Article) {
        trackingFacade.trackCustomEvent(CustomEvent.ArticleInformationEvent.ImageEvent(article))
        imagePagerOpener.open(article, startWithTrailer = false)
    }

    override fun openTrailer(article: Article) {
        trackingFacade.trackCustomEvent(CustomEvent.ArticleInformationEvent.TrailerEvent(article))
        imagePagerOpener.open(article, startWithTrailer = true)
    }

    override fun openDigitalArticleLandingpage() {
        webViewOpener.openDigitalArticleLandingPage()
    }

    override fun openReadingSample(article: Article) {
        trackingFacade.trackCustomEvent(CustomEvent.ArticleInformationEvent.ReadingSampleEvent(article))
        webViewOpener.openReadingSample(article)
    }

    override fun openAlvilioClubLandingpage() {
        webViewOpener.openClubLandingPage()
    }

    override fun openReviewerProfilePage(reviewer: ArticleReviewBookseller) {
        // Reviewers without a booksellerId open nothing; otherwise the id is converted with toLong
        // for the profile opener.
        reviewer.booksellerId?.let { id ->
            booksellerProfileOpener.openBooksellerProfile(id.toLong())
        }
    }

    override fun openInAppReading() {
        inAppReadingOpener.openInAppReading()
    }

    override fun openStoreSelector(article: Article?, type: SelectorDialogType) {
        storeSelectorDialogOpener.openStoreSelector(article, type)
    }

    override fun openSimpleLandingpage(url: String, showAsDialog: Boolean) {
        webViewOpener.openSimpleLandingPage(url, showAsDialog)
    }

    override fun shareArticle(article: Article) {
        trackingFacade.trackCustomEvent(CustomEvent.ArticleInformationEvent.ShareEvent(article))
        shareArticleOpener.shareArticle(article)
    }

    override fun openLogin(requestCode: LoginOpenerInterface.RequestCode) {
        loginOpener.openLogin(requestCode)
    }

    override fun openLoginInformationForDigitalArticle(
        article: Article
    ) {

        // The tag lookup skips showing a second sheet while one is already in the fragment
        // manager, for example after a double tap.
        if (fragmentManager.findFragmentByTag(LoginInformationSheet.TAG) == null) {
            val bundle = Bundle()
            // The article's shop type goes to the sheet as a Serializable extra under the key
            // shop_type.
            bundle.putSerializable("shop_type", article.shopType)
            LoginInformationSheet.newInstance(
                LoginInformationViewModel.LoginType.DIGITAL_ARTICLE,
                TrackingConst.ScreenName.LEGACY_ARTICLE_DETAIL_PAGE_LOGIN,
                bundle
            ).show(fragmentManager, LoginInformationSheet.TAG)
        }
    }

    override fun searchMoreOfField(
        moreOfField: MoreOfField,
        searchTerms: List<String>
    ) {
        // An empty list opens nothing at all.
        if (searchTerms.isEmpty()) return
        // Only author searches with more than one name show a chooser dialog. Any other field, or
        // a single author, searches for the first term straight away, so further terms of
        // non-author fields are ignored. For example, two authors list two entries, and tapping
        // the second searches for that name.
        if (searchTerms.size > 1 && moreOfField == MoreOfField.Author) {
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.article_detail_more_of_title)
                .setItems(searchTerms.toTypedArray(), DialogInterface.OnClickListener { _, index ->
                    searchForField(moreOfField, searchTerms[index])
                })
                .show()
        } else {
            searchForField(moreOfField, searchTerms.first())
        }
    }

    private fun searchForField(moreOfField: MoreOfField, term: String?) {
        // Null or empty terms are skipped, so a blank entry from the list or the chooser opens no
        // result list.
        if (term.isNullOrEmpty()) return
        val parameter = ArticleResultListParameter.MoreOfSearchParameter(moreOfField, term)
        articleResultListOpener.openWithSearchParameter(parameter)
    }
}

/** Makes a when used as a statement an expression, so the compiler checks it covers every case. */
private val <T> T.exhaustive: T
    get() = this
