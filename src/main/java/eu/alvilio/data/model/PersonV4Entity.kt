/*
 * Holds a person as a nullable numeric id, a name and a role string.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonV4Entity(
    val identNr: Long?,
    val name: String?,
    val typ: String?
) {

    /**
     * typ stays a plain String, so these constants give names to role values without limiting what
     * deserialization accepts.
     */
    companion object {
        const val TYP_AUTOR = "Autor"
        const val TYP_REGISSEUR = "Regisseur"
        const val TYP_DIRIGENT = "Dirigent"
        const val TYP_INTERPRET = "Interpret"
        const val TYP_KOMPONIST = "Komponist"
        const val TYP_SPRECHER = "Sprecher"
        const val TYP_DARSTELLER = "Darsteller"
        const val TYP_UEBERSETZER = "Übersetzer"
        const val TYP_ILLUSTRATOR = "Illustrator"
        const val TYP_PHOTOGRAPH = "Photograph"
        const val TYP_HERAUSGEBER = "Herausgeber"
    }
}
