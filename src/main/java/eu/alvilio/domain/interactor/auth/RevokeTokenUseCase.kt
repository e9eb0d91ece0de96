/*
 * Builds a Completable that revokes the stored refresh token through the OAuth token repository
 * and drops the value it emits, so callers see only completion or an error.
 */
package eu.alvilio.domain.interactor.auth

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessCompletableUseCase
import eu.alvilio.domain.repository.OAuthTokenRepository
import eu.alvilio.domain.repository.UserPreferences

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class RevokeTokenUseCase @Inject constructor(
    private val repository: OAuthTokenRepository,
    private val userPreferences: UserPreferences,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessCompletableUseCase(executor, scheduler) {

    override fun buildUseCaseObservable(): Completable = repository
        .revokeToken(userPreferences.refreshToken ?: "")
        .ignoreElement()
}
