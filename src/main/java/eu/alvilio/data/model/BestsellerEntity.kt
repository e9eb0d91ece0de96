/*
 * Holds two optional strings, titel and componentId, converted to and from JSON by
 * BestsellerEntityJsonAdapter.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BestsellerEntity(val titel: String?, val componentId: String?)
