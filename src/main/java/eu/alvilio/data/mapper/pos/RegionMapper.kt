/*
 * Converts a region entity into a domain Region that also carries a country name.
 */
package eu.alvilio.data.mapper.pos

import eu.alvilio.data.model.pos.RegionEntity
import eu.alvilio.domain.model.pos.Region

import java.util.Locale

import javax.inject.Inject

class RegionMapper @Inject constructor() {

    /**
     * Builds a Locale that uses the ISO code as both language and country. displayCountry then
     * names that country in the default locale; for example, AT gives Austria under English.
     */
    private fun getCountryName(entity: RegionEntity): String? {
        val locale = Locale(entity.laenderIso, entity.laenderIso)
        return locale.displayCountry
    }

    fun mapFromEntity(entity: RegionEntity) = Region(
        name = entity.name,
        regioId = entity.regioPk,
        countryIsoCode = entity.laenderIso,
        storeCount = entity.anzahlFilialen,
        countryName = getCountryName(entity) ?: ""
    )
}
