/*
 * Maps a bonus-card entity to a domain BonusCard, turning the card type string into an enum.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.BonusCardEntity
import eu.alvilio.domain.model.BonusCard
import javax.inject.Inject

class BonusCardMapper @Inject constructor() {
    fun mapFromEntity(entity: BonusCardEntity): BonusCard {
        // Only these three exact strings are recognised; any other value, including a different
        // spelling, becomes UNDEFINED and still yields a card.
        val type = when (entity.kartenTyp) {
            "MILES_AND_MORE" -> BonusCard.BonusCardType.MILES_AND_MORE
            "ALVILIO_AT_BONUSKARTE" -> BonusCard.BonusCardType.ALVILIO_AT_BONUSCARD
            "ALVILIO_CH_PREMIUMKARTE" -> BonusCard.BonusCardType.ALVILIO_CH_PREMIUMCARD
            else -> BonusCard.BonusCardType.UNDEFINED
        }

        return BonusCard(
            bonusCardNumber = entity.kartenNummerIntern,
            bonusCardType = type
        )
    }
}
