/*
 * Moshi model with a nullable groesse string and four nullable DimensionV4Entity fields.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbmessungenV4Entity(
    val groesse: String?,
    val breite: DimensionV4Entity?,
    val hoehe: DimensionV4Entity?,
    val laenge: DimensionV4Entity?,
    val gewicht: DimensionV4Entity?
)
