/*
 * Holds one store's identifiers, contact details, opening hours and presentation data as a
 * serializable value, and builds a display title from its name and affix.
 */
package eu.alvilio.domain.model.pos

import java.io.Serializable

data class StoreInfo(
    val sapStoreNumber: Long,
    val vstStoreNumber: String?,
    val name: String?,
    val nameAffix: String?,
    val address: Address?,
    val email: String?,
    val regionId: Int,
    val mandantId: Int,
    val phone: String?,
    val fax: String?,
    val distance: Int,
    val openingHours: List<OpeningHours>?,
    val specialOpeningHours: List<SpecialOpeningHours>?,
    val description: String?,
    val directorPictureUrl: String?,
    val directorName: String?,
    val directorDescription: String?,
    val characteristics: List<StoreCharacteristics>?,
    val storePickupActivated: Boolean = false,
    val pictures: List<Picture>?,
    val isReduced: Boolean,
    val displayName: String?,
    val displayAddress: String?,
    val events: List<Event> = emptyList()
) : Serializable{


    /**
     * Yields null for a null or blank name; otherwise the name, plus " - " and the affix when the
     * affix has non-blank text, so "Center" and "North" give "Center - North".
     */
    fun getNameWithInfoSuffix(): String? {
        if(name.isNullOrBlank()) return null
        val sb = StringBuilder(name)
        if(!nameAffix.isNullOrBlank()) {
            sb.append(" - ")
            sb.append(nameAffix)
        }
        return sb.toString()
    }
}
