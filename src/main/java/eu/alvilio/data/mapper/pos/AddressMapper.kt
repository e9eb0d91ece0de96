/*
 * Converts an address entity into a domain Address, copying the text fields unchanged.
 */
package eu.alvilio.data.mapper.pos

import eu.alvilio.data.model.pos.AddressEntity
import eu.alvilio.domain.model.pos.Address

import javax.inject.Inject

class AddressMapper @Inject constructor(
    private val locationPointMapper: LocationPointMapper
) {
    /**
     * Coordinates are mapped only when present. A null barrierefrei yields false, not null.
     */
    fun mapFromEntity(entity: AddressEntity) = Address(
        geoLocation = entity.koordinate?.let { locationPointMapper.mapFromEntity(it) },
        streetAndNumber = entity.strasseUndHausNr,
        addressExtension = entity.adresszusatz,
        zip = entity.plz,
        city = entity.stadt,
        isBarrierFree = entity.barrierefrei == true,
        url = entity.homepage
    )
}
