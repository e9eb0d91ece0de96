/*
 * Models each navigation request that an article detail screen can emit as one case of a sealed
 * interface, and each case carries only the values that its destination needs. Because the set is
 * sealed, a Kotlin when over it can be checked for exhaustiveness, so adding a case makes every
 * such when handle it.
 */
package eu.alvilio.adp.ui

import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Sample
import eu.alvilio.ui.navigation.OpenAdpData

sealed interface ArticleDetailNavigationEvent {
    /**
     * currentSelectedImageIndex is a plain Int, and nothing in this class checks its range.
     */
    data class ImageGalleryNavigation(
        val imageUrls: List<String>,
        val trailer: List<Sample>,
        val currentSelectedImageIndex: Int
    ) : ArticleDetailNavigationEvent

    /**
     * Cases without arguments are data objects, which gives them a readable toString and singleton
     * equality.
     */
    data object ShippingInfoNavigation : ArticleDetailNavigationEvent

    /**
     * index defaults to null, so callers may leave it out.
     */
    data class AllCustomerReviewsNavigation(val matNr: String, val index: Int? = null) :
        ArticleDetailNavigationEvent

    data class AllBooksellerReviewsNavigation(
        val matNr: String,
        val creationsId: Long?,
        val authors: List<String>,
        val title: String,
        val index: Int? = null
    ) : ArticleDetailNavigationEvent

    data class ReportReviewNavigation(val reviewId: Int, val reviewerId: Int) :
        ArticleDetailNavigationEvent

    data object CustomerReviewInformationNavigation : ArticleDetailNavigationEvent

    data class ShareArticleEventNavigation(val article: Article) : ArticleDetailNavigationEvent

    data class BonusProgramInformationNavigation(val helpUrl: String) :
        ArticleDetailNavigationEvent

    data class CreateReviewNavigation(val matNr: String) : ArticleDetailNavigationEvent

    data class MoreOfNavigation(
        val field: ArticleResultListParameter.MoreOfField,
        val text: String,
        val hasArticleSlider: Boolean
    ) :
        ArticleDetailNavigationEvent

    /**
     * Unlike the other cases that carry an article, this one allows a null article.
     */
    data class StoreSelectorNavigation(val article: Article?) : ArticleDetailNavigationEvent

    data class ReadingSampleNavigation(val article: Article) : ArticleDetailNavigationEvent

    data class StorePickupCheckoutNavigation(val matNr: String, val storeId: Long) :
        ArticleDetailNavigationEvent

    data class BooksellerProfileNavigation(val profileId: Long) : ArticleDetailNavigationEvent
    data class AudioBookAboPurchaseNavigation(val url: String) : ArticleDetailNavigationEvent

    /**
     * Wraps a whole OpenAdpData value rather than copying its fields into this case.
     */
    data class AdpNavigation(val openAdpData: OpenAdpData) : ArticleDetailNavigationEvent
}
