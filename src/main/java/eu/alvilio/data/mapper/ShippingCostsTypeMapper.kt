/*
 * Derives an article's shipping cost type: only the exact string "Versandkostenfrei" maps to FREE,
 * and any other value, including null, maps to PLUS_SHIPPING_COSTS.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.ArtikelV4Entity
import eu.alvilio.domain.model.ShippingCostsType
import javax.inject.Inject

class ShippingCostsTypeMapper @Inject constructor() {

    fun mapFromEntity(entity: ArtikelV4Entity) = when (entity.versandkostenTyp) {
        "Versandkostenfrei" -> ShippingCostsType.FREE
        else -> ShippingCostsType.PLUS_SHIPPING_COSTS
    }
}
