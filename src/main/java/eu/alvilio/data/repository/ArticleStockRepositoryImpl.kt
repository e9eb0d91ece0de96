/*
 * Fetches stock entries for one material number from the stock API and maps each to a domain
 * ArticleStockInformation, keeping the order the API returned.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.pos.ArticleStockMapper
import eu.alvilio.data.remote.article.ArticleStockAPI
import eu.alvilio.domain.model.pos.ArticleStockInformation
import eu.alvilio.domain.repository.ArticleStockRepository

class ArticleStockRepositoryImpl(
  private val articleStockAPI: ArticleStockAPI,
  private val mapper: ArticleStockMapper
): ArticleStockRepository {

  override suspend fun getStockInformation(matnr: String): List<ArticleStockInformation> {
    return articleStockAPI
        .getStockInformation(matnr)
        .map { mapper.mapFromEntity(it) }
  }
}
