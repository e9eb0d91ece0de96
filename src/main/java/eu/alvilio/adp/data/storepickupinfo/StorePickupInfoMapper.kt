/*
 * Converts a StorePickupInfoEntity into the domain StorePickupInfo, or returns null when the
 * entity has no store or no store id. map builds the result and hands the address and the
 * availability to two helpers that read the same store object. The address is null unless street,
 * postcode and city are all present, while an availability is always produced.
 */
package eu.alvilio.adp.data.storepickupinfo

import eu.alvilio.adp.data.storepickupinfo.entity.StorePickupInfoEntity
import eu.alvilio.adp.domain.model.StorePickupInfo
import javax.inject.Inject

class StorePickupInfoMapper @Inject constructor() {

    private fun mapAddress(entity: StorePickupInfoEntity): StorePickupInfo.Address? =
        entity.run {
            // Each return null leaves mapAddress itself, so one missing field drops the whole
            // address instead of leaving it partly filled.
            filiale?.adresse?.run {
                StorePickupInfo.Address(
                    street = strasseUndHausnummer ?: return null,
                    postCode = plz ?: return null,
                    city = ort ?: return null
                )
            }
        }

    private fun mapAvailability(entity: StorePickupInfoEntity): StorePickupInfo.Availability =
        StorePickupInfo.Availability(
            text = entity.filiale?.abholaussage ?: "",
            status = when (entity.filiale?.abholaussageStatus) {
                // "BALD_VERFUEGBAR" gives SOON_AVAILABLE, while a null status and any unlisted
                // string fall to NOT_AVAILABLE.
                null -> StorePickupInfo.AvailabilityStatus.NOT_AVAILABLE
                "VERFUEGBAR" -> StorePickupInfo.AvailabilityStatus.AVAILABLE
                "BALD_VERFUEGBAR" -> StorePickupInfo.AvailabilityStatus.SOON_AVAILABLE
                "NICHT_VERFUEGBAR" -> StorePickupInfo.AvailabilityStatus.NOT_AVAILABLE
                else -> StorePickupInfo.AvailabilityStatus.NOT_AVAILABLE
            }
        )

    /**
     * Only a missing store or store id yields null. A missing name becomes an empty string and a
     * missing pickup-station flag becomes false.
     */
    fun map(entity: StorePickupInfoEntity): StorePickupInfo? =
        entity.run {
            filiale?.run {
                StorePickupInfo(
                    storeId = id ?: return null,
                    name = name ?: "",
                    nameAffix = nameZusatz,
                    address = mapAddress(entity),
                    hasPickupStation = abholstationVorhanden ?: false,
                    availability = mapAvailability(entity)
                )
            }
        }
}
