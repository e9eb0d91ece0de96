/*
 * Holds eight nullable fields as a Moshi data class, deprecated in favour of the class of the same
 * name in eu.alvilio.adp.data.model.
 */
package eu.alvilio.data.model.aboshop

import com.squareup.moshi.JsonClass

@Deprecated("use eu.alvilio.adp.data.model.AboInformationEntity")
@JsonClass(generateAdapter = true)
data class AboInformationEntity(
    val checked: Boolean?,
    val guthaben: String?,
    val schaltflaechenText: String?,
    val steuerInformation: String?,
    val submitUrl: String?,
    val anzeigePreis: String?,
    val zusatzInformation: String?,
    val anzeigeStreichpreis: String?,
)
