/*
 * Turns a club status entity into an AlvilioClubStatus, pairing a parsed status type with the
 * entity's kundennummer.
 */
package eu.alvilio.data.mapper.club

import eu.alvilio.data.model.club.KultClubStatusEntity
import eu.alvilio.domain.model.club.ClubStatusType
import eu.alvilio.domain.model.club.AlvilioClubStatus

import javax.inject.Inject

class AlvilioClubStatusMapper @Inject constructor() {

    fun mapFromEntity(entity: KultClubStatusEntity): AlvilioClubStatus {
        // Only the exact uppercase strings CLASSIC and PREMIUM give those types; any other string,
        // KEIN_MITGLIED included, yields NO_MEMBER.
        val status = when (entity.clubStatus) {
            "CLASSIC" -> ClubStatusType.CLASSIC
            "PREMIUM" -> ClubStatusType.PREMIUM
            "KEIN_MITGLIED" -> ClubStatusType.NO_MEMBER
            else -> ClubStatusType.NO_MEMBER
        }
        return AlvilioClubStatus(status, entity.kundennummer)
    }
}
