/*
 * Exchanges an authorization code for an OAuth token, runs the after-login steps with that token
 * and then announces the login on the event bus.
 */
package eu.alvilio.domain.interactor.auth

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.model.auth.OAuthToken
import eu.alvilio.domain.model.auth.OAuthTokenRequestCodeParams
import eu.alvilio.domain.repository.OAuthTokenRepository
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.EventBus
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * Use case for initiating a login based on an authorization code.
 */
class LoginAuthCodeUseCase @Inject constructor(
    private val repository: OAuthTokenRepository,
    private val afterLoginUseCase: CompletableUseCase<Pair<OAuthToken, String>>,
    private val eventBus: EventBus,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
   ) : CompletableUseCase<OAuthTokenRequestCodeParams>(executor, scheduler) {

    /**
     * The after-login Completable is built rather than executed, so its steps run inside this
     * chain, and a failed token request or a failed after-login step ends the chain with that
     * error before any event is sent.
     */
    override fun buildUseCaseCompletable(params: OAuthTokenRequestCodeParams) =
            repository.requestTokenWithCode(params.code)
                    .flatMapCompletable { oauthToken ->
                        afterLoginUseCase.buildUseCaseCompletable(oauthToken to params.username)
                                .doOnComplete {
                                    // The event carries the nativeTrigger flag taken from the
                                    // request parameters.
                                    eventBus.send(Event.LoginEvent(params.nativeTrigger))
                                }
                    }
}
