/*
 * Builds ArticleStockInformation from a stock entity, keeping only filialId, which becomes
 * storeId.
 */
package eu.alvilio.data.mapper.pos

import eu.alvilio.data.model.pos.ArticleStockEntity
import eu.alvilio.domain.model.pos.ArticleStockInformation

import javax.inject.Inject

class ArticleStockMapper @Inject constructor() {

    fun mapFromEntity(entity: ArticleStockEntity): ArticleStockInformation {
        return ArticleStockInformation(
            storeId = entity.filialId
        )
    }

}
