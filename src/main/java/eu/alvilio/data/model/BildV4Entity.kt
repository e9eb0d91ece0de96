/*
 * Describes an image by a URL template, a placeholder flag and a type string, and names two type
 * values.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BildV4Entity(
    val urlTemplateFixedScaling: String?,
    val platzhalter: Boolean?,
    val typ: String?,
) {
    /**
     * The typ field is a plain String and is not checked against these constants.
     */
    public companion object {
        public const val TYP_COVERBILD: String = "coverbild"

        public const val TYP_DETAIL: String = "detail"
    }
}
