/*
 * Link with required href and rel strings; Serializable permits Java serialization.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LinkEntity(val href: String, val rel: String) :
    Serializable
