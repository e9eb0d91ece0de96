/*
 * Couples a card number string with one of four BonusCardType values, one of which is UNDEFINED.
 */
package eu.alvilio.domain.model

data class BonusCard(
    val bonusCardNumber: String,
    val bonusCardType: BonusCardType
) {
    enum class BonusCardType {
        ALVILIO_AT_BONUSCARD, ALVILIO_CH_PREMIUMCARD, MILES_AND_MORE, UNDEFINED
    }
}
