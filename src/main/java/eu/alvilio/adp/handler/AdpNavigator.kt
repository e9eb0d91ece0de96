/*
 * Declares the navigation actions that can be requested for an article. These include images,
 * trailers, reading samples, recommendations, pickup and audiobook checkout, store selection,
 * sharing, search, login, reviewer profiles and landing pages. Implementers decide how each action
 * is carried out.
 */
package eu.alvilio.adp.handler

import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.RecommendationArticle
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.model.review.ArticleReviewBookseller
import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.navigation.SelectorDialogType

interface AdpNavigator {
    fun openImage(article: Article)
    fun openAdpForRecos(article: RecommendationArticle, items: List<RecommendationArticle>, position: Int)
    fun checkoutPickup(article: Article, store: StoreInfo)
    /**
     * The article may be null, so a store selector can be opened without one; type picks the
     * selector variant.
     */
    fun openStoreSelector(article: Article?, type: SelectorDialogType)
    fun openReadingSample(article: Article)
    /**
     * This function suspends, so callers must invoke it from a coroutine.
     */
    suspend fun checkoutAudioBookAbo(article: Article, submitUrl: String)
    fun searchMoreOfField(moreOfField: ArticleResultListParameter.MoreOfField, searchTerms: List<String>)
    fun shareArticle(article: Article)
    fun openInAppReading()
    fun openLoginInformationForDigitalArticle(article: Article)
    fun openTrailer(article: Article)
    fun openAlvilioClubLandingpage()
    fun openDigitalArticleLandingpage()
    /**
     * The page is shown as a dialog unless showAsDialog is passed as false.
     */
    fun openSimpleLandingpage(url: String, showAsDialog: Boolean = true)
    fun openLogin(requestCode: LoginOpenerInterface.RequestCode)
    fun openReviewerProfilePage(reviewer: ArticleReviewBookseller)
}
