/*
 * Converts a search-result entity into the domain ArticleListResult, handing articles, sorting
 * options, after-search navigation, campaigns and stock information to the injected mappers and
 * copying the remaining fields directly. Original articles are placed ahead of the regular
 * articles in one list, and the reported total is raised by their count.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.ArticleSearchPaginationEntity
import eu.alvilio.data.model.ArticleSearchResultEntity
import eu.alvilio.domain.model.ArticleListPagination
import eu.alvilio.domain.model.ArticleListResult
import javax.inject.Inject

class ArticleSearchResultMapper @Inject constructor(
    private val articleMapper: ListArticleMapper,
    private val sortingOptionMapper: SortingOptionMapper,
    private val afterSearchNavigationMapper: AfterSearchNavigationMapper,
    private val searchCampaignMapper: SearchCampaignMapper,
    private val stockInformationMapper: StockInformationMapper
) {
    /**
     * Gives null when the entity has no pagination, so the result's pagination stays null instead
     * of taking a default; only the next-page flag is carried over.
     */
    private fun mapPagination(paginationEntity: ArticleSearchPaginationEntity?): ArticleListPagination? {
        return paginationEntity?.let {
            ArticleListPagination(
                nextPageAvailable = it.naechsteSeiteVerfuegbar
            )
        }
    }

    /**
     * Example: 2 original articles and an entity total of 40 give a total of 42, and the article
     * list starts with those 2 originals followed by the regular ones; a missing list counts as
     * empty.
     */
    fun mapFromEntity(entity: ArticleSearchResultEntity): ArticleListResult {
        // Process original products (if any)
        val originalArticles = entity.originalArtikelliste?.map {
            articleMapper.mapFromEntity(it)
        } ?: emptyList()

        // Process regular product list
        val articles = entity.artikelliste?.map {
            articleMapper.mapFromEntity(it)
        } ?: emptyList()

        // Combine both article types
        val allArticles = originalArticles + articles

        // Total count reported by the entity plus the original articles
        val totalCount = entity.gesamtanzahlArtikel + originalArticles.size

        // Map other properties
        val pagination = mapPagination(entity.paginierung)
        val sortingOption = entity.sortieroptionen
            ?.let { sortingOptionMapper.mapFromEntity(it) }
        val afterSearchNavigation = entity.asn
            ?.let { afterSearchNavigationMapper.mapFromEntity(it) }
        // Campaigns stay null when the entity has none, unlike the two article lists, which fall
        // back to empty.
        val searchCampaignList = entity.kampagnen
            ?.map { searchCampaignMapper.mapFromEntity(it) }
        val fusionQueryId = entity.fusionQueryId
        val searchTitle = entity.suchTitel
        val footnoteText = entity.sternchenText
        val stockInformation = entity.filialbestandRsi
            ?.let { stockInformationMapper.mapFromEntity(it) }

        // Only the title gets a fallback (an empty string); the other optional fields pass through
        // as null.
        return ArticleListResult(
            total = totalCount,
            articles = allArticles,
            pagination = pagination,
            sortingOption = sortingOption,
            afterSearchNavigation = afterSearchNavigation,
            searchCampaigns = searchCampaignList,
            title = searchTitle ?: "",
            asteriskText = footnoteText,
            fusionQueryId = fusionQueryId,
            stockInformation = stockInformation
        )
    }
}
