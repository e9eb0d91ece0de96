/*
 * Completes a login by storing the new token and user identity, starting follow-up loads and
 * tracking, and then registering a push preference for the user. Everything is packed into one
 * Completable that does no work until subscribed, so callers can build it into their own chain.
 */
package eu.alvilio.domain.interactor.auth

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.interactor.DisposableSingleUseCase
import eu.alvilio.domain.interactor.ParameterlessCompletableUseCase
import eu.alvilio.domain.interactor.bookseller.MoveFenleToToNetwork
import eu.alvilio.domain.interactor.cart.LoadCartUseCase
import eu.alvilio.domain.interactor.club.GetKultClubStatusUseCase
import eu.alvilio.domain.interactor.storeinfo.GetFavoriteStoreUseCase
import eu.alvilio.domain.interactor.wishlist.DefaultWishlistInteractor
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.auth.OAuthToken
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.PushPreferenceRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * UseCase to execute all necessary steps after a login.
 */
class AfterLoginUseCase @Inject constructor(

    private val userPreferences: UserPreferences,
    private val appPrefs: ApplicationPreferencesRepository,
    private val favoriteStoreUseCase: GetFavoriteStoreUseCase,
    private val getAlvilioClubStatus: GetKultClubStatusUseCase,
    internal val wishlistInteractor: WishlistInteractor,
    internal val trackingFacade: TrackingFacade,
    private val pushPreferenceRepository: PushPreferenceRepository,
    private val loadCartUseCase: LoadCartUseCase,
    private val moveFavoriteBooksellerUseCase: MoveFenleToToNetwork,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler

) : CompletableUseCase<Pair<OAuthToken, String>>(executor, scheduler) {
    override fun buildUseCaseCompletable(params: Pair<OAuthToken, String>): Completable {
        // The pair carries the token from the login request and the username given by the caller;
        // the username is stored and also reused for the push preference.
        val (token, username) = params
        // andThen subscribes to the push preference Completable only after the runnable returns
        // normally, but setPushPreference itself is called while this Completable is being built.
        return Completable
                .fromRunnable {
                    // The preference writes come before every follow-up call; an exception
                    // anywhere in the runnable fails the Completable and the push preference step
                    // is skipped.
                    userPreferences.setOAuthTokens(token.accessToken, token.refreshToken)
                    userPreferences.alvilioUserId = token.userId
                    userPreferences.alvilioUserName = username
                    appPrefs.lastUpdateInspiration = -1

                    moveFavoriteBooksellerUseCase.execute(null)
                    favoriteStoreUseCase.execute(Unit)
                    getAlvilioClubStatus.execute(null)
                    // The user is marked as authenticated for tracking before the login event
                    // itself is tracked.
                    trackingFacade.setUserProperty(TrackingConst.UserProperty.AUTHENTICATED, "true")
                    trackingFacade.trackCustomEvent(CustomEvent.Login)
                    loadCartUseCase.execute()

                    // Only a successful load tracks the wishlist article count, which is read from
                    // the local state once loading has finished.
                    wishlistInteractor.loadWishlistFromRepositoryToLocalState(object : DefaultWishlistInteractor.LoadWishlistListener {
                        override fun onWishlistLoaded() {
                            trackingFacade.trackCustomEvent(CustomEvent
                                    .WishlistArticleCount(wishlistInteractor.getWishlistLocalState().size))
                        }

                        override fun onLoadWishlistError(error: Throwable) {
                        }
                    })
                }
                .andThen(pushPreferenceRepository.setPushPreference("eMail", username))
    }
}
