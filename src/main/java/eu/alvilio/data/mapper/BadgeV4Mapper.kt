/*
 * Turns a badge entity into a domain Badge, or null when it cannot be shown.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.BadgeV4Entity
import eu.alvilio.domain.model.Badge
import javax.inject.Inject

class BadgeV4Mapper @Inject constructor() {
    /**
     * Gives null for a null entity, for empty text or badge, for a missing colour, and for any
     * colour other than the three flag values; any badge value other than "serie" becomes Unknown
     * instead of being rejected.
     */
    fun mapFromEntity(entity: BadgeV4Entity?): Badge? {
        entity?.let { badgeV4Entity ->
            if (badgeV4Entity.text.isNullOrEmpty() || badgeV4Entity.badge.isNullOrEmpty() || badgeV4Entity.farbe_designsystem == null) return null
            val flagType = when (badgeV4Entity.farbe_designsystem) {
                "flag-info" -> Badge.FlagType.Info
                "flag-sale" -> Badge.FlagType.Sale
                "flag-premium" -> Badge.FlagType.Premium
                else -> return null
            }
            val badgeType =
                if (badgeV4Entity.badge == "serie") Badge.BadgeType.Series else Badge.BadgeType.Unknown
            return Badge(
                text = badgeV4Entity.text,
                badgeType = badgeType,
                flagType = flagType
            )
        }
        return null
    }
}
