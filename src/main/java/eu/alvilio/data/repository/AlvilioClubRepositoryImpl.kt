/*
 * Fetches the club status through the optional injected API and maps each result to the domain
 * model. If no API instance was injected, it returns a failing Single instead.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.club.AlvilioClubStatusMapper
import eu.alvilio.data.remote.club.AlvilioClubAPI
import eu.alvilio.domain.model.club.AlvilioClubStatus
import eu.alvilio.domain.repository.AlvilioClubRepository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class AlvilioClubRepositoryImpl @Inject constructor(
    @Named("alvilioClubApi") private val api: AlvilioClubAPI?,
    private val alvilioClubStatusMapper: AlvilioClubStatusMapper
) : AlvilioClubRepository {

    /**
     * When api is null, the safe calls skip map and the chain falls through to Single.error.
     */
    override fun getClubStatus(): Single<AlvilioClubStatus> =
        api?.getClubStatus()
            ?.map(alvilioClubStatusMapper::mapFromEntity)
            ?: Single.error(Throwable("API is not ready or no URI has been passed in bootstrap"))

}
