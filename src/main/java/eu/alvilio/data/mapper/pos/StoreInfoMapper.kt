/*
 * Converts a store info entity into a domain StoreInfo. The address and each nested list are
 * handed to their own mappers, while the display fields and a mandant id are derived here. Nested
 * parts are mapped only when present and otherwise stay null. Missing numbers default to 0.
 */
package eu.alvilio.data.mapper.pos

import eu.alvilio.data.model.pos.StoreInfoEntity
import eu.alvilio.domain.model.pos.StoreInfo

import javax.inject.Inject

class StoreInfoMapper @Inject constructor(
    private val addressMapper: AddressMapper,
    private val openingHoursMapper: OpeningHoursMapper,
    private val specialOpeningHoursMapper: SpecialOpeningHoursMapper,
    private val storeCharacteristicsMapper: StoreCharacteristicsMapper,
    private val pictureMapper: PictureMapper
) {
    /**
     * Pairs of main and sub mandant ids that getMandantId uses to translate an entity's mandant.
     */
    companion object{
        const val ID_MAIN_MANDANT_DE = 2
        const val ID_SUB_MANDANT_DE = 2003

        const val ID_MAIN_MANDANT_AT = 4
        const val ID_SUB_MANDANT_AT = 4002

        const val ID_MAIN_MANDANT_OFT = 37
        const val ID_SUB_MANDANT_OFT= 37002

        const val ID_MAIN_MANDANT_OSI = 51
        const val ID_SUB_MANDANT_OSI = 51003


    }

    /**
     * Formats the address as street and number, a comma, then zip and city; with no address the
     * result is empty.
     */
    private fun getDisplayAdress(storeInfoEntity: StoreInfoEntity) =
        storeInfoEntity.adresse?.run {
            "$strasseUndHausNr, $plz $stadt"
        } ?: ""

    /**
     * Prefers a non-blank namenszusatz, then a non-blank city from the address, and otherwise
     * returns an empty string.
     */
    private fun getDisplayName(storeInfoEntity: StoreInfoEntity): String {
        return if (!storeInfoEntity.namenszusatz.isNullOrBlank()) {
            storeInfoEntity.namenszusatz!!
        } else if (storeInfoEntity.adresse != null && !storeInfoEntity.adresse!!.stadt.isNullOrBlank()) {
            storeInfoEntity.adresse!!.stadt!!
        } else ""
    }

    /**
     * Replaces a known main mandant with its sub id; for example, 4 becomes 4002. Other values
     * pass through unchanged and null becomes 0.
     */
    private fun getMandantId(entity: StoreInfoEntity)= when(entity.mandant){
        ID_MAIN_MANDANT_DE-> ID_SUB_MANDANT_DE
        ID_MAIN_MANDANT_AT-> ID_SUB_MANDANT_AT
        ID_MAIN_MANDANT_OFT-> ID_SUB_MANDANT_OFT
        ID_MAIN_MANDANT_OSI-> ID_SUB_MANDANT_OSI
        else-> entity.mandant?: 0
    }

    /**
     * isReduced is true exactly when eigenschaften is null, so a store with an empty
     * characteristics list is not reduced.
     */
    fun mapFromEntity(entity: StoreInfoEntity) = StoreInfo(
        sapStoreNumber = entity.sapNr,
        vstStoreNumber = entity.vstNr,
        name = entity.name,
        nameAffix = entity.namenszusatz,
        address = entity.adresse?.let { addressMapper.mapFromEntity(it) },
        email = entity.email,
        regionId = entity.regionId ?: 0,
        mandantId = getMandantId(entity),
        phone = entity.tele,
        fax = entity.fax,
        distance = entity.entfernung ?: 0,
        openingHours = entity.oeffnungszeiten?.let { openingHoursMapper.mapFromEntity(it) },
        specialOpeningHours = entity.sonderOeffnungszeiten?.let {
            specialOpeningHoursMapper.mapFromEntity(
                it
            )
        },
        description = entity.beschreibung,
        directorPictureUrl = entity.leiter?.bildUrl,
        directorName = entity.leiter?.name,
        directorDescription = entity.leiter?.beschreibung,
        characteristics = entity.eigenschaften?.let { storeCharacteristicsMapper.mapFromEntity(it) },
        storePickupActivated = entity.onlineFilialabholung,
        pictures = entity.bilder?.let { pictureMapper.mapFromEntity(it) },
        isReduced = entity.eigenschaften == null,
        displayName = getDisplayName(entity),
        displayAddress = getDisplayAdress(entity)
    )
}
