/*
 * Holds the values of one JSON object with these eleven keys, read and written by
 * AboInformationEntityJsonAdapter; every property is nullable, so a missing key yields null.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AboInformationEntity(

    val checked: Boolean?,

    val guthaben: String?,

    val schaltflaechenText: String?,

    val ueberschrift: String?,

    val anzeigePreisZusatzInformation: String?,

    val steuerInformation: String?,

    val submitUrl: String?,

    val anzeigePreis: String?,

    val zusatzInformation: List<String>?,

    val kundenGuthabenText: String?,

    val anzeigeStreichpreis: String?
)
