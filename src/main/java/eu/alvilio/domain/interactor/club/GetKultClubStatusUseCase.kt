/*
 * Yields the user's club status, fetched from the repository for logged-in users, and stores the
 * status type's name in user preferences. A later failed fetch falls back to that stored name.
 */
package eu.alvilio.domain.interactor.club

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.model.club.ClubStatusType
import eu.alvilio.domain.model.club.AlvilioClubStatus
import eu.alvilio.domain.repository.AlvilioClubRepository
import eu.alvilio.domain.repository.UserPreferences
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetKultClubStatusUseCase @Inject constructor(
    private val repository: AlvilioClubRepository,
    private val userPreferences: UserPreferences,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler,
) : ParameterlessSingleUseCase<AlvilioClubStatus>(executor, scheduler) {

    /**
     * Rebuilt from the stored name on each read, with a null second field; valueOf throws if the
     * stored string matches no ClubStatusType constant.
     */
    private val localStatus
        get() = AlvilioClubStatus(
            ClubStatusType.valueOf(userPreferences.alvilioClubStatus),
            null
        )

    private fun saveClubStatus(clubStatusType: ClubStatusType) {
        userPreferences.alvilioClubStatus = clubStatusType.name
    }


    override fun buildUseCaseObservable(): Single<AlvilioClubStatus> {
        // Logged-out users get NO_MEMBER with no repository call, and it is saved, so a later
        // fallback reads NO_MEMBER.
        if (!userPreferences.isUserLoggedIn()) {
            val noMember = ClubStatusType.NO_MEMBER
            saveClubStatus(noMember)
            return Single.just(AlvilioClubStatus(noMember, null))
        }

        // onErrorReturnItem takes its argument when the chain is built, so localStatus is read
        // before the fetch runs and holds the previously saved status, not the one doOnSuccess
        // writes.
        return repository.getClubStatus()
            .doOnSuccess { status ->
                saveClubStatus(status.clubStatusType)
            }
            .onErrorReturnItem(localStatus)
    }
}
