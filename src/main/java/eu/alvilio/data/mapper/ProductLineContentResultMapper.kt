/*
 * Assembles a domain article list result from a product line content response, delegating
 * articles, sorting options and after-search navigation to the injected mappers.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.ProductLineContentPagingInfoEntity
import eu.alvilio.data.model.ProductLineContentResultEntity
import eu.alvilio.domain.model.ArticleListPagination
import eu.alvilio.domain.model.ArticleListResult
import javax.inject.Inject

class ProductLineContentResultMapper @Inject constructor(
    private val articleMapper: ListArticleMapper,
    private val sortingOptionMapper: SortingOptionMapper,
    private val afterSearchNavigationMapper: AfterSearchNavigationMapper
) {

    /**
     * Returns null when paging info is absent; otherwise it keeps only whether a next page exists.
     */
    private fun mapPagination(paginationEntity: ProductLineContentPagingInfoEntity?) =
        paginationEntity?.run {
            ArticleListPagination(
                nextPageAvailable = hasNextPage
            )
        }

    /**
     * The total is read from pageInfo without a null check; null article lists become empty,
     * search campaigns are always empty, and a missing title becomes an empty string.
     */
    fun mapFromEntity(entity: ProductLineContentResultEntity) = ArticleListResult(
        total = entity.pageInfo.totalElements,
        pagination = mapPagination(entity.pageInfo),
        articles = entity.artikelList?.map { articleMapper.mapFromEntity(it) } ?: emptyList(),
        sortingOption = entity.sortieroptionen?.let { sortingOptionMapper.mapFromEntity(it) },
        afterSearchNavigation = entity.asn?.let {
            afterSearchNavigationMapper.mapFromEntity(it)
        },
        searchCampaigns = listOf(),
        title = entity.titel ?: "",
        asteriskText = entity.sternchentext
    )

}
