/*
 * Nullable name and id pair that Moshi maps to and from JSON.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KundenInteressenThemaEntity(val name: String?, val id: Long?)
