package eu.alvilio.ui.model

import eu.alvilio.ui.utils.StringProvider

/**
 * Simple UI model for a badge/flag (e.g. "Sale", "Info", "Premium").
 */
data class BadgeViewState(
    val flagType: FlagType,
    val text: StringProvider
) {
    /**
     * Renaming a constant changes its name() and valueOf() strings.
     */
    enum class FlagType {
        Info,
        Sale,
        Premium
    }
}
