/*
 * Clears all local user state as one Completable. Inside a single coroutine it wipes the database
 * and resets the user, config, application and store-payment preferences. It then resets the cart,
 * then the wishlist, and finally removes all cookies. The steps are joined with andThen, so they
 * run strictly in order, and an error in any step stops every later step.
 */
package eu.alvilio.domain.interactor.resetuser

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessCompletableUseCase
import eu.alvilio.domain.interactor.cart.ResetCartUseCase
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController
import eu.alvilio.domain.interactor.wishlist.ResetWishlistUseCase
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.ConfigPreferences
import eu.alvilio.domain.repository.CookieManagerRepository
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository
import eu.alvilio.domain.repository.UserPreferences
import io.reactivex.Completable
import io.reactivex.Scheduler
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

class ResetUser @Inject constructor(
    private val database: IAlvilioDatabase,
    private val prefsUser: UserPreferences,
    private val configPrefs: ConfigPreferences,
    private val storeInfoPreferencesController: StoreInfoPreferencesController,
    private val applicationPreferencesRepository: ApplicationPreferencesRepository,
    private val cookieManagerRepository: CookieManagerRepository,
    private val storePaymentPreferencesRepository: StorePaymentPreferencesRepository,
    private val resetCartUseCase: ResetCartUseCase,
    private val resetWishlistUseCase: ResetWishlistUseCase,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessCompletableUseCase(executor, scheduler) {

    /**
     * Nothing runs until the Completable is subscribed. The database delete and the preference
     * writes share one rxCompletable block, so a thrown exception there ends the chain before the
     * cart, wishlist and cookie steps.
     */
    override fun buildUseCaseObservable(): Completable {
        return rxCompletable { // Reset DB
            database.deleteAll()
            resetPrefsUser()
            resetPrefsConfig()
            resetPrefsApplication()
            resetStorePaymentPreferencesRepository()
        }
            .andThen(resetCartUseCase.buildUseCaseCompletable(Unit))
            .andThen(resetWishlistUseCase.buildUseCaseCompletable(Unit))
            .andThen(Completable.fromAction { cookieManagerRepository.removeAllCookies() })
    }

    /**
     * Only this one application preference is reset; any other application preferences keep their
     * values.
     */
    private fun resetPrefsApplication() {
        applicationPreferencesRepository.lastUpdateInspiration = -1
    }

    private fun resetPrefsConfig() {
        configPrefs.setFloatingAlertWishlistCTALoginEnabled(true)
        configPrefs.setFloatingAlertInspirationCTALoginEnabled(true)
        // Passing null to these three setters clears the favorite, pickup and active store.
        storeInfoPreferencesController.setFavoriteStore(null)
        storeInfoPreferencesController.setLastStoreForPickup(null)
        storeInfoPreferencesController.setActiveStore(null)
    }

    /**
     * The user object and OAuth tokens are deleted, but some fields get new values rather than
     * being emptied.
     */
    private fun resetPrefsUser() {
        prefsUser.deleteAlvilioUser()
        prefsUser.deleteOAuthTokens()
        prefsUser.userTrackingId = null
        prefsUser.userDismissedPaybackAlert = false
        // The club status is set back to the string "NO_MEMBER", not to null.
        prefsUser.alvilioClubStatus = "NO_MEMBER"
        // A fresh random UUID replaces prudsysUserId, so after a reset the user has a new id
        // rather than none.
        prefsUser.prudsysUserId = UUID.randomUUID().toString()
    }

    private fun resetStorePaymentPreferencesRepository() {
        storePaymentPreferencesRepository.reset()
    }
}
