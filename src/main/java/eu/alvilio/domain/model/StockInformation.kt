/*
 * Looks up a coarse green or red stock state per material number, treating any unknown number as
 * red.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class StockInformation(private val stockInformationMap: Map<String, RoughStockIndicator>) : Serializable {

  enum class RoughStockIndicator {
    Green, Red
  }

  fun getRoughStockIndicator(matNr: String): RoughStockIndicator {
    return stockInformationMap.getOrDefault(matNr, RoughStockIndicator.Red)
  }
}
