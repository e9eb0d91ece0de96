/*
 * Holds one oeffnungszeiten entry as three nullable String values.
 */
package eu.alvilio.adp.data.storepickupinfo.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorePickupInfoOeffnungszeitenEntity(
    val bis: String?,
    val von: String?,
    val wochentag: String?
)
