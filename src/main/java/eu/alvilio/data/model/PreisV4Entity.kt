/*
 * Price record in which every field is nullable, so absent or null JSON values become null rather
 * than errors.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreisV4Entity(
    val betrag: Int?,
    val waehrung: TextV4Entity?,
    val preisbindung: Boolean?,
    val anzeigerabattProzent: Int?,
    val streichpreisBegruendung: String?,
    val streichpreisart: String?,
    val grundpreispflichtig: Boolean?,
    val grundpreismenge: String?,
    val ausgangsmenge: String?,
    val typ: String?
) {
    /**
     * These are the known typ strings, but nothing in this class limits typ to them.
     */
    companion object {
        const val TYP_STREICH = "streich"
        const val TYP_VERKAUF = "verkauf"
        const val TYP_ABO = "abo"
        const val TYP_GRUNDVERKAUF = "grundverkauf"
        const val TYP_FILIALPREIS = "filialpreis"
        const val TYP_FILIALGRUND = "filialgrund"
    }
}
