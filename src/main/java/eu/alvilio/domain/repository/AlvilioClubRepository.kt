package eu.alvilio.domain.repository

import eu.alvilio.domain.model.club.AlvilioClubStatus
import io.reactivex.Single

/**
 * A Single gives one status value and does not push later changes.
 */
interface AlvilioClubRepository {

    /**
     * Returns the current club card status
     */
    fun getClubStatus(): Single<AlvilioClubStatus>
}
