/*
 * Wraps an ordered list of BannerItem values; nothing here prevents the list from being empty.
 */
package eu.alvilio.domain.model

data class Banner(
    val items: List<BannerItem>
)
