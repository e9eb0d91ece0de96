/*
 * Bundles disabled mandants, category mapping, sort options and an optional gift-card validation
 * regex.
 */
package eu.alvilio.domain.model

data class BootstrapSettings(
    val disabledMandants: List<DisabledMandant>,
    val categoryMapping: CategoryMapping,
    val sortOptions: List<String>,
    val giftCardValidationRegex: String?,
)
