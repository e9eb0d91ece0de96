/*
 * Builds a Completable that fetches token info from the repository and ignores the emitted value,
 * but only when both an access token and a refresh token are stored.
 */
package eu.alvilio.domain.interactor.auth

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessCompletableUseCase
import eu.alvilio.domain.repository.TokenInfoRepository
import eu.alvilio.domain.repository.UserPreferences

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class TokenInfoUseCase @Inject constructor(
    private val repository: TokenInfoRepository,
    private val userPreferences: UserPreferences,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessCompletableUseCase(executor, scheduler) {

    override fun buildUseCaseObservable(): Completable {
        // If either token is null or empty there is nothing to query, so the stream completes at
        // once without calling the repository.
        if (userPreferences.accessToken.isNullOrEmpty() ||
            userPreferences.refreshToken.isNullOrEmpty()
        ) {
            return Completable.complete()
        }
        return repository
            .getTokenInfo()
            .ignoreElement()
    }
}
