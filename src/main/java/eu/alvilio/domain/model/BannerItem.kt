/*
 * Describes one banner entry: headline, conditions and label may be null, and every other string
 * is required.
 */
package eu.alvilio.domain.model

data class BannerItem(
    val deepLink: String,
    val mobileImageUrl: String,
    val tabletImageUrl: String,
    val alternativeText: String,
    val trackingId: String,
    val headline: String?,
    val conditions: String?,
    val label: String?
)
