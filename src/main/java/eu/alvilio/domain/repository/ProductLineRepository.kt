package eu.alvilio.domain.repository

import eu.alvilio.domain.model.ProductLineCategoryListResponse
import eu.alvilio.domain.model.ProductLineTopLevelResponse
import eu.alvilio.domain.model.SearchResultLiveData
import io.reactivex.Single

/**
 * The two lookups emit once via Single. Article lists come as SearchResultLiveData, and pagingPage
 * defaults to null when no page is given.
 */
interface ProductLineRepository {
    /**
     * Loads and returns product line top level response
     */
    fun getProductLineTopLevel(): Single<ProductLineTopLevelResponse>

    /**
     * Loads and returns categories of product line sortiment articles
     */
    fun getCategoryListSortiment(categoryId: Long): Single<ProductLineCategoryListResponse>

    /**
     * Loads and returns articles of a category of the product line
     */
    fun getProductLineResponse(cmsId: String, pagingPage: Int? = null): SearchResultLiveData
}
