/*
 * Suspend lookup that returns a list of stock entries for one article number.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.pos.ArticleStockInformation

interface ArticleStockRepository {
    suspend fun getStockInformation(matnr: String): List<ArticleStockInformation>
}
