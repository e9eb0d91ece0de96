/*
 * Maps the screen that opened an article list, together with its grid or list layout, to tracking
 * constants for the list's origin and for its component. Both functions switch exhaustively over
 * ArticleListOriginPageType, so a new value needs a branch in each. SHARED_ARTICLES ignores
 * isShownAsGrid in both and yields one fixed constant.
 */
package eu.alvilio.app.ui.articleresultlist

import eu.alvilio.domain.tracking.TrackingConst

object ArticleListTrackingUtils {

    /**
     * Identifies the screen that opened the article list; each value has a branch in both mapping
     * functions below.
     */
    enum class ArticleListOriginPageType {
        CATEGORY,
        PRODUCT_CONTENT_LINE,
        SEARCH,
        KOMPETENZBAUSTEIN,
        SERIES,
        SHARED_ARTICLES
    }

    /**
     * Returns a TrackingConst.OriginProductList value. For example, SEARCH with isShownAsGrid true
     * gives SEARCH_GRID, and with false gives SEARCH_LIST.
     */
    fun createOriginProductListEnum(
        originPageType: ArticleListOriginPageType,
        isShownAsGrid: Boolean
    ) = when (originPageType) {
        ArticleListOriginPageType.CATEGORY -> if (isShownAsGrid) {
            TrackingConst.OriginProductList.CATEGORY_GRID
        } else {
            TrackingConst.OriginProductList.CATEGORY_LIST
        }

        ArticleListOriginPageType.PRODUCT_CONTENT_LINE -> if (isShownAsGrid) {
            TrackingConst.OriginProductList.PRODUCT_CONTENT_LINE_GRID
        } else {
            TrackingConst.OriginProductList.PRODUCT_CONTENT_LINE_LIST
        }

        ArticleListOriginPageType.SEARCH -> if (isShownAsGrid) {
            TrackingConst.OriginProductList.SEARCH_GRID
        } else {
            TrackingConst.OriginProductList.SEARCH_LIST
        }

        ArticleListOriginPageType.KOMPETENZBAUSTEIN -> if (isShownAsGrid) {
            TrackingConst.OriginProductList.KOMPETENZ_BAUSTEIN_GRID
        } else {
            TrackingConst.OriginProductList.KOMPETENZ_BAUSTEIN_LIST
        }

        ArticleListOriginPageType.SERIES -> if (isShownAsGrid) {
            TrackingConst.OriginProductList.SERIES_GRID
        } else {
            TrackingConst.OriginProductList.SERIES_LIST
        }

        // Shared articles map to WISHLIST_SHARED regardless of the layout flag.
        ArticleListOriginPageType.SHARED_ARTICLES -> TrackingConst.OriginProductList.WISHLIST_SHARED
    }

    /**
     * Returns a TrackingConst.Component value using the same split, though search uses the
     * SEARCH_RESULT_ names. For example, CATEGORY with false gives CATEGORY_LIST, and SEARCH with
     * true gives SEARCH_RESULT_GRID.
     */
    fun createTrackingComponent(
        originPageType: ArticleListOriginPageType,
        isShownAsGrid: Boolean
    ) = when (originPageType) {
        ArticleListOriginPageType.CATEGORY -> if (isShownAsGrid) {
            TrackingConst.Component.CATEGORY_GRID
        } else {
            TrackingConst.Component.CATEGORY_LIST
        }

        ArticleListOriginPageType.PRODUCT_CONTENT_LINE -> if (isShownAsGrid) {
            TrackingConst.Component.PRODUCT_CONTENT_LINE_GRID
        } else {
            TrackingConst.Component.PRODUCT_CONTENT_LINE_LIST
        }

        ArticleListOriginPageType.SEARCH -> if (isShownAsGrid) {
            TrackingConst.Component.SEARCH_RESULT_GRID
        } else {
            TrackingConst.Component.SEARCH_RESULT_LIST
        }

        ArticleListOriginPageType.KOMPETENZBAUSTEIN -> if (isShownAsGrid) {
            TrackingConst.Component.KOMPETENZBAUSTEIN_GRID
        } else {
            TrackingConst.Component.KOMPETENZBAUSTEIN_LIST
        }

        ArticleListOriginPageType.SERIES -> if (isShownAsGrid) {
            TrackingConst.Component.SERIES_GRID
        } else {
            TrackingConst.Component.SERIES_LIST
        }

        // As in the origin mapping, the layout flag is ignored here and SHARED_LIST is returned.
        ArticleListOriginPageType.SHARED_ARTICLES -> TrackingConst.Component.SHARED_LIST
    }
}
