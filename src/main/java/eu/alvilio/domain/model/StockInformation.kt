package eu.alvilio.domain.model

data class StockInformation(private val stockInformationMap: Map<String, RoughStockIndicator>) {

  enum class RoughStockIndicator {
    Green, Red
  }

  fun getRoughStockIndicator(matNr: String): RoughStockIndicator {
    // A matNr missing from the map is reported as Red.
    return stockInformationMap.getOrDefault(matNr, RoughStockIndicator.Red)
  }
}
