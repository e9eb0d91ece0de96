/*
 * Carries the arguments for opening an article view as one Serializable value. Callers choose
 * between two entry points: one built from a result list parameter, the other from a single
 * article parameter. Each entry point sets the other source to null and stores its page argument
 * as articleIndex.
 */
package eu.alvilio.ui.navigation

import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.AppSections
import java.io.Serializable

/**
 * Private, so construction from outside goes through the two secondary constructors below, which
 * keep at most one of the two parameter sources non-null.
 */
data class OpenAdpData private constructor(
    val articleResultListParameter: ArticleResultListParameter?,
    val clickedArticleMatNr: String?,
    val articleParameter: ServiceParameter.ArticleParameter?,
    val originAppSection: AppSections? = null,
    val articleIndex: Int = 0,
    val pagingPage: Int = 0,
    val scrollToReview: Boolean = false,
    val retNr: String? = null,
    val shopType: ShopType? = null,
    val originProductList: TrackingConst.OriginProductList,
) : Serializable {

    /**
     * List entry point: articleParameter stays null, and currentPage becomes articleIndex; for
     * example, currentPage = 3 with pagingPage = 1 stores articleIndex 3 and pagingPage 1.
     */
    constructor(
        articleResultListParameter: ArticleResultListParameter?,
        clickedArticleMatNr: String?,
        currentPage: Int = 0,
        pagingPage: Int = 0,
        retNr: String? = null,
        scrollToReview: Boolean = false,
        shopType: ShopType? = null,
        originProductList: TrackingConst.OriginProductList,
    ) : this(
        articleResultListParameter = articleResultListParameter,
        clickedArticleMatNr = clickedArticleMatNr,
        articleParameter = null,
        articleIndex = currentPage,
        pagingPage = pagingPage,
        retNr = retNr,
        scrollToReview = scrollToReview,
        shopType = shopType,
        originProductList = originProductList,
    )

    /**
     * Single-article entry point: articleResultListParameter is null, and pagingPage keeps its
     * default 0 because this constructor takes no such argument.
     */
    constructor(
        articleParameter: ServiceParameter.ArticleParameter,
        clickedArticleMatNr: String? = null,
        currentPage: Int = 0,
        retNr: String? = null,
        scrollToReview: Boolean = false,
        shopType: ShopType? = null,
        originProductList: TrackingConst.OriginProductList,
    ) : this(
        articleResultListParameter = null,
        articleParameter = articleParameter,
        clickedArticleMatNr = clickedArticleMatNr,
        articleIndex = currentPage,
        scrollToReview = scrollToReview,
        retNr = retNr,
        shopType = shopType,
        originProductList = originProductList,
    )

    companion object {
        // Shared key string; whoever stores this object and whoever reads it back must both use
        // this same constant.
        const val OPEN_ADP_DATA_BUNDLE_KEY = "openAdpData"
    }
}
