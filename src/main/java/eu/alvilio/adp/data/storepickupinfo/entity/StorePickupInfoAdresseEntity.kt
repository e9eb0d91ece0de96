/*
 * Holds a pickup address as three optional text fields read from JSON.
 */
package eu.alvilio.adp.data.storepickupinfo.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorePickupInfoAdresseEntity(
    val ort: String?,
    val plz: String?,
    val strasseUndHausnummer: String?,
)
