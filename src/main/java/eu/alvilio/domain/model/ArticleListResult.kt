/*
 * Serializable page of article listing results with total count, sorting, navigation, campaigns
 * and display title.
 */
package eu.alvilio.domain.model

import java.io.Serializable

/**
 * fusionQueryId and stockInformation default to null, so callers may omit them; total is stored
 * independently and is not checked against articles.size.
 */
data class ArticleListResult(
    val total: Int,
    val articles: List<Article>,
    val pagination: ArticleListPagination?,
    val sortingOption: SortingOption?,
    val afterSearchNavigation: AfterSearchNavigation?,
    val searchCampaigns: List<SearchCampaign>?,
    val title: String,
    val asteriskText: String?,
    val fusionQueryId: String? = null,
    val stockInformation: StockInformation? = null,
) : Serializable
