/*
 * Clears the current user's local state: the database, user, config and application preferences,
 * store payment settings, cart, wishlist and temporary store. It then reloads the favorite store
 * and finally removes the cookies. The private helpers each reset one group of preferences and are
 * called only from execute. execute runs them, together with the other use cases, in a fixed order
 * on the injected IO dispatcher and reports the outcome as a Result.
 */
package eu.alvilio.domain.interactor.resetuser

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.injection.IODispatcher
import eu.alvilio.domain.interactor.cart.ResetCartUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.ClearTemporaryStoreUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.LoadFavoriteStoreUseCase
import eu.alvilio.domain.interactor.wishlist.ResetWishlistUseCase
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.ConfigPreferences
import eu.alvilio.domain.repository.CookieManagerRepository
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class ResetUserUseCase @Inject constructor(
    private val database: IAlvilioDatabase,
    private val prefsUser: UserPreferences,
    private val configPrefs: ConfigPreferences,
    private val applicationPreferencesRepository: ApplicationPreferencesRepository,
    private val cookieManagerRepository: CookieManagerRepository,
    private val storePaymentPreferencesRepository: StorePaymentPreferencesRepository,
    private val resetCartUseCase: ResetCartUseCase,
    private val resetWishlistUseCase: ResetWishlistUseCase,
    private val clearTemporaryStoreUseCase: ClearTemporaryStoreUseCase,
    private val loadFavoriteStoreUseCase: LoadFavoriteStoreUseCase,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) {

    private fun resetPrefsApplication() {
        applicationPreferencesRepository.lastUpdateInspiration = -1
    }

    private fun resetPrefsConfig() {
        // Both login prompts are switched back on so that the next user sees them even if the
        // previous one had them turned off.
        configPrefs.setFloatingAlertWishlistCTALoginEnabled(true)
        configPrefs.setFloatingAlertInspirationCTALoginEnabled(true)
    }

    /**
     * This removes the stored user and OAuth tokens and puts the tracking, alert and club fields
     * back to their signed-out values.
     */
    private fun resetPrefsUser() {
        prefsUser.deleteAlvilioUser()
        prefsUser.deleteOAuthTokens()
        prefsUser.userTrackingId = null
        prefsUser.userDismissedPaybackAlert = false
        prefsUser.alvilioClubStatus = "NO_MEMBER"
        // A new random UUID replaces the old value, so the next session does not reuse the
        // previous user's id.
        prefsUser.prudsysUserId = UUID.randomUUID().toString()
    }

    private fun resetStorePaymentPreferencesRepository() {
        storePaymentPreferencesRepository.reset()
    }


    /**
     * Runs every step in order on the IO dispatcher, then removes the cookies. Any exception skips
     * the remaining steps but the cookie removal, without undoing earlier ones, and maps to
     * NoInternet or Error. Cancellation is rethrown.
     */
    suspend fun execute(): Result<Unit, DefaultError> {
        return try {
            // An exception thrown inside this block leaves withContext and reaches the catch
            // clauses below, back on the caller's context.
            withContext(dispatcher) {
                // The database is wiped first, so if this step fails, none of the preferences have
                // been touched yet.
                database.deleteAll()
                resetPrefsUser()
                resetPrefsConfig()
                resetPrefsApplication()
                resetStorePaymentPreferencesRepository()
                // The rx2 await suspends until the Completable completes and rethrows its error,
                // so a failed cart or wishlist reset ends up in the catch below.
                resetCartUseCase.buildUseCaseCompletable(Unit).await()
                resetWishlistUseCase.buildUseCaseCompletable(Unit).await()
                clearTemporaryStoreUseCase.execute()
                // The favorite store is loaded only after the temporary store has been cleared and
                // all user data is gone.
                loadFavoriteStoreUseCase.execute()
            }
            // This is reached only when all nine steps have returned without throwing.
            Result.Success(Unit)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            if (exception.isNoInternetException()) Result.Failure(DefaultError.NoInternet)
            else Result.Failure(DefaultError.Error(exception))
        } finally {
            // Cookies are removed last, and also when an earlier step failed, so no web session
            // of the previous user stays active.
            cookieManagerRepository.removeAllCookies()
        }
    }
}
