/*
 * Holds nullable JSON fields identNr, navigation, typ and text, with two known typ values as
 * constants.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormV4Entity(
    val identNr: Long?,
    val navigation: String?,
    val typ: String?,
    val text: String?,
) {
    companion object {
        const val TYP_EINBAND = "Einband"
        const val TYP_MEDIUM = "Medium"
    }
}
