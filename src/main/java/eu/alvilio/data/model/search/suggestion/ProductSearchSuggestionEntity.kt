/*
 * Holds one product suggestion, with label, type, matnr and shop all required and non-null.
 */
package eu.alvilio.data.model.search.suggestion

import com.squareup.moshi.JsonClass
import eu.alvilio.data.model.ShopV4Entity

@JsonClass(generateAdapter = true)
data class ProductSearchSuggestionEntity(
    val label: String,
    val type: String,
    val matnr: String,
    val shop: ShopV4Entity
)
