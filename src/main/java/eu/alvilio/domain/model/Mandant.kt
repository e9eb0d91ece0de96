/*
 * Describes one mandant with its links, domain, country and optional settings; unlike the
 * neighbouring models it is not Serializable.
 */
package eu.alvilio.domain.model

data class Mandant(
    val links: MandantLinks,
    val mandantId: Int,
    val domain: String,
    val webCookieHost: String?,
    val text: String,
    val country: Country,
    val settings: MandantSettings?,
) {
    enum class Country {
        DE,
        CH,
        AT,
        NONE
    }

    /**
     * Computed at construction, so copy() recomputes it; being declared outside the constructor,
     * it is left out of equals, hashCode and toString.
     */
    val mandantType: MandantType = MandantType.getByMandantId(mandantId)
}
