/*
 * Requests an OAuth token with the username, the password and the injected mandant's id, runs the
 * after-login steps with that token and then announces the login on the event bus.
 */
package eu.alvilio.domain.interactor.auth

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.auth.OAuthToken
import eu.alvilio.domain.model.auth.OAuthTokenRequestParams
import eu.alvilio.domain.repository.OAuthTokenRepository
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.EventBus
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * Use case for initiating a login using credentials.
 */
class LoginCredentialsUseCase @Inject constructor(
    private val mandant: Mandant,
    private val repository: OAuthTokenRepository,
    private val afterLoginUseCase: CompletableUseCase<Pair<OAuthToken, String>>,
    private val eventBus: EventBus,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
   ) : CompletableUseCase<OAuthTokenRequestParams>(executor, scheduler) {

    /**
     * The username is converted with toString() before it is paired with the token, and the
     * after-login steps are built into this chain, so their failure, like a failed token request,
     * skips the event.
     */
    override fun buildUseCaseCompletable(params: OAuthTokenRequestParams) =
            repository.requestToken(params.username, params.password, mandant.mandantId)
                    .flatMapCompletable { oauthToken ->
                        afterLoginUseCase.buildUseCaseCompletable(oauthToken to params.username.toString())
                                .doOnComplete {
                                    // Unlike the authorization code login, this event always
                                    // passes true.
                                    eventBus.send(Event.LoginEvent(true))
                                }
                    }
}
