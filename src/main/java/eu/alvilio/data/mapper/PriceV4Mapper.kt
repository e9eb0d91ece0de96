/*
 * Converts a price entity into the domain price, resolving the strike price type and filling in
 * defaults for missing fields.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.PreisV4Entity
import eu.alvilio.domain.model.Price
import javax.inject.Inject

class PriceV4Mapper @Inject constructor() {

    fun mapFromEntity(entity: PreisV4Entity): Price {
        var strikePriceType = Price.StrikePriceType.UNSUPPORTED

        // The text is uppercased and compared with the enum constant names; null or unmatched text
        // leaves UNSUPPORTED.
        if (entity.streichpreisart != null) {
            strikePriceType = entity.streichpreisart
                .uppercase()
                .let { value ->
                    Price.StrikePriceType.entries.find { it.name == value }
                } ?: Price.StrikePriceType.UNSUPPORTED
        }

        // A missing amount becomes 0, a missing currency becomes EUR, and both missing flags
        // become false; the remaining fields stay nullable as received.
        return Price(
            amount = entity.betrag ?: 0,
            currency = entity.waehrung?.text ?: "EUR",
            priceFixing = entity.preisbindung ?: false,
            discountPercentageDisplay = entity.anzeigerabattProzent,
            strikeThroughPriceReason = entity.streichpreisBegruendung,
            strikePriceType = strikePriceType,
            basicPriceQuantity = entity.grundpreismenge,
            basicPriceLiable = entity.grundpreispflichtig ?: false,
            weight = entity.ausgangsmenge
        )
    }

}
