/*
 * Loads product-line navigation data. Category and top-level lists come from NavigationAPI as
 * Singles whose entities are filtered for required fields and then mapped to domain models.
 * Product-line content is paged from NavigationV2API through a Pager. Its factory builds a new
 * ProductLineContentPagingSource each time, and every such source gets one shared PublishSubject
 * plus the IO and observer schedulers, which this class never uses directly.
 */
package eu.alvilio.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.rxjava2.observable

import eu.alvilio.data.mapper.ProductLineCategoryNodeMapper
import eu.alvilio.data.mapper.ProductLineContentResultMapper
import eu.alvilio.data.mapper.ProductLinePresentCategoryNodeMapper
import eu.alvilio.data.model.ProductLineCategoryEntity
import eu.alvilio.data.model.ProductLinePresentCategoryEntity
import eu.alvilio.data.remote.navigation.NavigationAPI
import eu.alvilio.data.remote.navigation.NavigationV2API
import eu.alvilio.data.repository.datasource.ProductLineContentPagingSource
import eu.alvilio.domain.model.ArticleListResult
import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.model.ProductLineCategoryListResponse
import eu.alvilio.domain.model.ProductLineTopLevelResponse
import eu.alvilio.domain.model.SearchResultLiveData
import eu.alvilio.domain.repository.ProductLineRepository

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class ProductLineRepositoryImpl @Inject constructor(
    @IOScheduler private val executor: Scheduler,
    @ObserverScheduler private val scheduler: Scheduler,
    private val navigationAPI: NavigationAPI,
    private val navigationV2API: NavigationV2API,
    private val productLineCategoryNodeMapper: ProductLineCategoryNodeMapper,
    private val presentCategoryNodeMapper: ProductLinePresentCategoryNodeMapper,
    private val productLineContentMapper: ProductLineContentResultMapper
) : ProductLineRepository {


    /**
     * Entities missing a name or katToolId are dropped before mapping, so the mapper only ever
     * gets complete ones; e.g. three categories, one with a null katToolId, give two nodes.
     */
    override fun getCategoryListSortiment(categoryId: Long): Single<ProductLineCategoryListResponse> {
        return navigationAPI.getCategorySortiment(categoryId).map { response ->

            fun ProductLineCategoryEntity.isValid() =
                name != null && katToolId != null

            val validCategories = response.kategorieList
                .filter { it.isValid() }

            // Same name as the category check, but Kotlin picks the right one by receiver type;
            // present links need a name and a url.
            fun ProductLinePresentCategoryEntity.isValid() =
                name != null && url != null

            val validPresentCategories = response.aktuellesLinkList
                .filter { it.isValid() }

            // Present links are filtered twice: first by isValid, then mapNotNull drops any the
            // mapper turns into null.
            ProductLineCategoryListResponse(
                productLineCategoryList = validCategories.map { product ->
                    productLineCategoryNodeMapper.mapFromEntity(product)
                },
                presentCategoryList = validPresentCategories
                    .mapNotNull { presentCategoryNodeMapper.mapFromEntity(it) }
            )
        }
    }

    override fun getProductLineResponse(
        cmsId: String,
        pagingPage: Int?
    ): SearchResultLiveData {
        // New per call and passed to every paging source this pager's factory creates, including
        // ones built after invalidation; being a PublishSubject, it gives subscribers only what is
        // emitted after they subscribe.
        val returnSubject = PublishSubject.create<ArticleListResult>()
        // Page size 30 with a prefetch distance of 15, so the next page is requested once the UI
        // is within 15 items of the loaded end.
        return PagingConfig(30, 15).run {
            // A null pagingPage passes a null key to the first load, leaving the start page to the
            // paging source.
            val pager = Pager(
                config = this,
                initialKey = pagingPage,
                pagingSourceFactory = {
                    ProductLineContentPagingSource(
                        cmsId,
                        productLineContentMapper,
                        returnSubject,
                        navigationV2API,
                        executor,
                        scheduler
                    )
                }
            )
            // pager.observable is cold: no page loads until the caller subscribes.
            SearchResultLiveData(pager.observable, returnSubject)
        }
    }

    /**
     * Uses the same name and katToolId filter as the category list, applied to directChildren;
     * there are no present links at this level.
     */
    override fun getProductLineTopLevel(): Single<ProductLineTopLevelResponse> {
        return navigationAPI.getTopLevelSortiment().map { response ->
            fun ProductLineCategoryEntity.isValid() =
                this.name != null && this.katToolId != null

            val validCategories = response.directChildren
                .filter { it.isValid() }

            ProductLineTopLevelResponse(children = validCategories.map { product ->
                productLineCategoryNodeMapper.mapFromEntity(entity = product)
            })
        }
    }

}
