package eu.alvilio.data.mapper.pos

import eu.alvilio.data.model.pos.AddressEntity
import eu.alvilio.domain.model.pos.Address

import javax.inject.Inject

class AddressMapper @Inject constructor(
    private val locationPointMapper: LocationPointMapper
) {
    /**
     * Coordinates stay null when absent; barrierefrei is true only for an explicit true, so null
     * maps to false.
     */
    fun mapFromEntity(entity: AddressEntity) = Address(
        koordinate = entity.koordinate?.let { locationPointMapper.mapFromEntity(it) },
        strasseUndHausNr = entity.strasseUndHausNr,
        adresszusatz = entity.adresszusatz,
        plz = entity.plz,
        stadt = entity.stadt,
        barrierefrei = entity.barrierefrei == true,
        homepage = entity.homepage
    )
}
