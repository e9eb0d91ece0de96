/*
 * Exchanges an authorization code for OAuth tokens. When the token arrives, it stores the tokens,
 * user id and name, starts follow-up use cases and tracking, and posts a LoginEvent. All of this
 * runs inside doOnSuccess, so the returned Completable completes only after these calls return.
 * Two extra loads are started as separate subscriptions that the Completable does not wait for.
 */
package eu.alvilio.domain.interactor.auth

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.interactor.bookseller.MoveFenleToToNetwork
import eu.alvilio.domain.interactor.cart.LoadCartUseCase
import eu.alvilio.domain.interactor.club.GetKultClubStatusUseCase
import eu.alvilio.domain.interactor.push.SetPushAttributeUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.LoadFavoriteStoreUseCase
import eu.alvilio.domain.interactor.tracking.UpdateFirebaseTrackingIdUseCase
import eu.alvilio.domain.interactor.wishlist.SyncWishlistUseCase
import eu.alvilio.domain.model.auth.OAuthToken
import eu.alvilio.domain.model.auth.OAuthTokenRequestCodeParams
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.OAuthTokenRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.EventBus
import io.reactivex.Completable
import io.reactivex.Scheduler
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val repository: OAuthTokenRepository,
    private val eventBus: EventBus,
    private val userPreferences: UserPreferences,
    private val appPrefs: ApplicationPreferencesRepository,
    private val loadFavoriteStoreUseCase: LoadFavoriteStoreUseCase,
    private val setPushAttributeUseCase: SetPushAttributeUseCase,
    private val getAlvilioClubStatus: GetKultClubStatusUseCase,
    private val syncWishlistUseCase: SyncWishlistUseCase,
    private val trackingFacade: TrackingFacade,
    private val loadCartUseCase: LoadCartUseCase,
    private val moveFavoriteBooksellerUseCase: MoveFenleToToNetwork,
    private val updateFirebaseTrackingIdUseCase: UpdateFirebaseTrackingIdUseCase,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<OAuthTokenRequestCodeParams>(executor, scheduler) {

    /**
     * If the token request fails, nothing in doOnSuccess runs. If updateUserData or the event send
     * throws, RxJava delivers that as the Completable's error even though the token may already be
     * stored.
     */
    override fun buildUseCaseCompletable(params: OAuthTokenRequestCodeParams): Completable =
        repository.requestTokenWithCode(params.code)
            .doOnSuccess { token ->
                updateUserData(params, token)
                // The event is sent after updateUserData, so listeners react only once the new
                // tokens and user data are saved.
                eventBus.send(Event.LoginEvent(nativeTrigger = params.nativeTrigger))
            }
            .ignoreElement()

    /**
     * The tokens and user fields are written first, before any of the follow-up use cases are
     * started.
     */
    private fun updateUserData(requestParams: OAuthTokenRequestCodeParams, token: OAuthToken) {
        val username = requestParams.username
        userPreferences.setOAuthTokens(token.accessToken, token.refreshToken)
        userPreferences.alvilioUserId = token.userId
        userPreferences.alvilioUserName = username
        appPrefs.lastUpdateInspiration = -1
        moveFavoriteBooksellerUseCase.execute()
        getAlvilioClubStatus.execute()
        loadCartUseCase.execute()
        syncWishlistUseCase.execute()
        setPushAttributeUseCase.execute(Pair("eMail", username))
        trackingFacade.setUserProperty(TrackingConst.UserProperty.AUTHENTICATED, "true")
        trackingFacade.trackCustomEvent(CustomEvent.Login)

        // The returned Disposable is not kept, so this load cannot be cancelled and runs
        // independently of the login Completable. The empty error handler drops any failure.
        rxSingle { loadFavoriteStoreUseCase.execute() }
            .subscribeOn(executionScheduler)
            .observeOn(scheduler)
            .subscribe({ }, { })

        // This is started the same way as the favorite-store load: it is not awaited by the login
        // Completable, and its errors are discarded.
        rxSingle { updateFirebaseTrackingIdUseCase.update() }
            .subscribeOn(executionScheduler)
            .observeOn(scheduler)
            .subscribe({ }, { })
    }
}
