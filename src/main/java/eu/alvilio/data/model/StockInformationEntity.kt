/*
 * Holds a nullable string and a nullable integer, both optional in JSON.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockInformationEntity(
    val matnr: String?,
    val roughStockIndicator: Int?
)
