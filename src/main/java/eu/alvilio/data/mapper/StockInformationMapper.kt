/*
 * Builds a stock lookup that maps each article's matnr to a green or red stock indicator.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.StockInformationEntity
import eu.alvilio.domain.model.StockInformation
import javax.inject.Inject

class StockInformationMapper @Inject constructor() {

    /**
     * Only 1 maps to Green; 0, null and every other value give Red.
     */
    private fun mapRoughStockIndicator(roughStockIndicatorFromService: Int?) =
        when (roughStockIndicatorFromService) {
            1 -> StockInformation.RoughStockIndicator.Green
            0 -> StockInformation.RoughStockIndicator.Red
            else -> StockInformation.RoughStockIndicator.Red
        }

    fun mapFromEntity(entity: List<StockInformationEntity>) = StockInformation(
        stockInformationMap = entity.associate {
            // associate keeps the last entry when a key repeats, and all entries with a null matnr
            // collapse into a single key.
            it.matnr.orEmpty() to mapRoughStockIndicator(it.roughStockIndicator)
        }
    )
}
