/*
 * Holds the large banner's headline, text and whether it may be shown.
 */
package eu.alvilio.ui.infobanner

data class LargeBannerInfo(
    val headline: String,
    val text: String,
    val canBeShown: Boolean
)
