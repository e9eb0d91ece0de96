/*
 * Names the three club tiers, one of them standing for non-members.
 */
package eu.alvilio.domain.model.club

enum class ClubStatusType {
    NO_MEMBER, CLASSIC, PREMIUM
}
