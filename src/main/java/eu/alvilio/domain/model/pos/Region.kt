/*
 * Serializable region record: storeCount defaults to 0, and countryName is its only non-null
 * string.
 */
package eu.alvilio.domain.model.pos

import java.io.Serializable

data class Region(
    val name: String?,
    val regioId: Int,
    val countryIsoCode: String?,
    val storeCount: Int = 0,
    val countryName: String,
) : Serializable
