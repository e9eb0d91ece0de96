/*
 * Request body for the add-to-cart tracking call. matNrs is serialized under the matnrs key, and
 * customerId may be null.
 */
package eu.alvilio.data.remote.prudsys

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddToCartParameter(
    val sessionId: String,
    val customerId: String?,
    @Json(name = PrudsysTrackingAPI.MATNR_IDS) val matNrs: List<String>
)
