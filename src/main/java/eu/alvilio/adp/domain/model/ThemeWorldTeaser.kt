package eu.alvilio.adp.domain.model

/**
 * Theme world image with an optional link. Holds two images ([imagePhone]/[imageTablet]);
 * the one matching the current device class is exposed via [getImageUrl].
 */
data class ThemeWorldTeaser(
    private val imagePhone: String? = null,
    private val imageTablet: String? = null,
    val title: String? = null,
    val linkText: String? = null,
    val link: String? = null,
) {
    /**
     * No fallback: tablets get null when imageTablet is missing, even if imagePhone is set.
     */
    fun getImageUrl(isTablet: Boolean): String? {
        return if (isTablet) imageTablet else imagePhone
    }
}
