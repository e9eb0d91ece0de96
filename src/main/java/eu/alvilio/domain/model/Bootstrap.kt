/*
 * Groups links, the mandant list and settings into one value; none of the three has a default.
 */
package eu.alvilio.domain.model

data class Bootstrap (
    val links: BootstrapLinks,
    val mandants: List<Mandant>,
    val settings: BootstrapSettings
)
