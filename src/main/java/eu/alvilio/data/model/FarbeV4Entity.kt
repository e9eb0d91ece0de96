/*
 * Holds a colour record of four optional text fields, and two string constants in its companion.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FarbeV4Entity(
        val text: String?,
        val hexcode: String?,
        val navigation: String?,
        val typ: String?) {
    companion object {
        const val TYP_PRIMAER = "primaer"
        const val TYP_SEKUNDAER = "sekundaer"
    }
}
