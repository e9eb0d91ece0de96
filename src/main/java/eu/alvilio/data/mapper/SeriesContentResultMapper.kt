/*
 * Turns a series articles response into an ArticleListResult, mapping each slider article through
 * ArticleV4Mapper.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.remote.series.SeriesArticlesResponseEntity
import eu.alvilio.domain.model.ArticleListPagination
import eu.alvilio.domain.model.ArticleListResult
import javax.inject.Inject

class SeriesContentResultMapper @Inject constructor(
    private val articleV4Mapper: ArticleV4Mapper
) {
    fun mapFromEntity(seriesArticlesResponseEntity: SeriesArticlesResponseEntity): ArticleListResult {
        val articleList = seriesArticlesResponseEntity.sliderArtikelList
            .map(articleV4Mapper::mapFromEntity)
        // total is fixed at 0. The pagination flag is true while page is below totalPages, so page
        // 2 of 3 gives true and page 3 of 3 gives false. The title is the first article's serial,
        // or empty when there are no articles.
        return ArticleListResult(
            total = 0,
            articles = articleList,
            pagination = ArticleListPagination(
                seriesArticlesResponseEntity.page < seriesArticlesResponseEntity.totalPages
            ),
            null,
            null,
            searchCampaigns = emptyList(),
            title = articleList.firstOrNull()?.serial.orEmpty(),
            null
        )
    }
}
