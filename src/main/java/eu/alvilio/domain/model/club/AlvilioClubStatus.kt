/*
 * Holds a club membership tier together with a customer id that may be null.
 */
package eu.alvilio.domain.model.club

data class AlvilioClubStatus(
    val clubStatusType: ClubStatusType,
    val customerId: Long?,
)
