/*
 * Holds the fields of one JSON object for a Filiale; every property is nullable, so any key may be
 * missing or null without decoding failing.
 */
package eu.alvilio.adp.data.storepickupinfo.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorePickupInfoFilialeEntity(
    val abholaussage: String?,
    val abholaussageStatus: String?,
    val abholstationVorhanden: Boolean?,
    val adresse: StorePickupInfoAdresseEntity?,
    val id: Long?,
    val name: String?,
    val nameZusatz: String?,
    val oeffnungszeitVorhersage: String?,
    val oeffnungszeiten: List<StorePickupInfoOeffnungszeitenEntity>?,
    val vorraetig: Boolean?
)
