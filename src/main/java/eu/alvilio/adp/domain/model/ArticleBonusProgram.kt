/*
 * Pairs a required program Type with optional title, text and help link.
 */
package eu.alvilio.adp.domain.model

data class ArticleBonusProgram(
    val type: Type,
    val title: String?,
    val text: String?,
    val helpURL: String?,
    val helpURLText: String?
) {
    /**
     * Closed set of six kinds.
     */
    enum class Type {
        ALVILIO_DE_KULTLCUB,
        ALVILIO_CH_PREMIUMCARD,
        ALVILIO_AT_BONUSCARD,
        MILES_AND_MORE,
        PAYBACK,
        PAYBACK_AT
    }
}
