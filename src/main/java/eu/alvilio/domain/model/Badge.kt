/*
 * Holds a badge's text with one BadgeType and one FlagType, and implements Serializable.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class Badge(
    val text: String,
    val badgeType: BadgeType,
    val flagType: FlagType
): Serializable {

    enum class BadgeType {
        Series, Unknown
    }

    enum class FlagType {
        Info, Sale, Premium
    }
}
