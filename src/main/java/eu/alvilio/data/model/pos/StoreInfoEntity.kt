package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonClass

/**
 * This class represents a POS(point of sale).
 */
@JsonClass(generateAdapter = true)
data class StoreInfoEntity(
    val sapNr: Long = -1L,
    val vstNr: String?,
    val name: String?,
    val namenszusatz: String?,
    val adresse: AddressEntity?,
    val email: String?,
    val regionId: Int?,
    var mandant: Int?,
    val tele: String?,
    val fax: String?,
    val entfernung: Int?,
    val oeffnungszeiten: List<OpeningHoursEntity>?,
    val sonderOeffnungszeiten: List<SpecialOpeningHoursEntity>?,
    val beschreibung: String?,
    val eigenschaften: List<StoreCharacteristicsEntity>?,
    val onlineFilialabholung: Boolean,
    val bilder: List<PictureEntity>?,
    val isReduced: Boolean = false,
    val leiter: DirectorEntity?
)
