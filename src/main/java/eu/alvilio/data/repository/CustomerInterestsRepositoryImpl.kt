/*
 * Fetches the customer-interest catalogs (product lines and themes) from the remote API and maps
 * them to domain models. It also checks whether the user has already stored interests and saves
 * the chosen ids under the user id held in preferences. Each method switches to the injected IO
 * dispatcher itself, so callers may invoke them from any coroutine context.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.remote.customerinterests.CustomerInterestsAPI
import eu.alvilio.domain.injection.IODispatcher
import eu.alvilio.domain.model.customerinterests.CustomerInterestsProductLine
import eu.alvilio.domain.model.customerinterests.CustomerInterestsTheme
import eu.alvilio.domain.repository.CustomerInterestsRepository
import eu.alvilio.domain.repository.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class CustomerInterestsRepositoryImpl @Inject constructor(
    private val customerInterestsAPI: CustomerInterestsAPI,
    private val userPrefs: UserPreferences,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher
) : CustomerInterestsRepository {
    override suspend fun getAllProductLines(): List<CustomerInterestsProductLine> = withContext(ioDispatcher) {
        // Entries missing either name or id are dropped rather than failing the whole list, so
        // three entries with one null id give a two-element result.
        customerInterestsAPI.getAllProductLines().mapNotNull {
            if (it.name == null || it.id == null)
                return@mapNotNull null

            CustomerInterestsProductLine(
                name = it.name,
                id = it.id
            )
        }
    }

    override suspend fun getAllThemes(): List<CustomerInterestsTheme> = withContext(ioDispatcher) {
        // Same filtering as for product lines: an entry with a null name or id is skipped.
        customerInterestsAPI.getAllThemes().mapNotNull {
            if (it.name == null || it.id == null)
                return@mapNotNull null

            CustomerInterestsTheme(
                name = it.name,
                id = it.id
            )
        }
    }

    /**
     * The response body is never inspected; a call that returns normally counts as interests being
     * present.
     */
    override suspend fun getUserHasGivenInterests(): Boolean {
        try {
            withContext(ioDispatcher) {
                customerInterestsAPI.getCustomerInterestsForUser()
            }
        } catch (e: Exception) {
            // User has not given his interests yet.
            if (e is HttpException && e.code() == 404) {
                // Only an HTTP 404 answer makes this false.
                return false
            }
        }

        return true
    }

    override suspend fun saveUserProductLines(productLines: List<Long>) {
        withContext(ioDispatcher) {
            // The id is read at call time, so a changed value in preferences applies to the next
            // save.
            val userId = userPrefs.prudsysUserId
            customerInterestsAPI.saveProductLines(userId, productLines)
        }
    }

    override suspend fun saveUserThemes(themes: List<Long>) {
        withContext(ioDispatcher) {
            val userId = userPrefs.prudsysUserId
            customerInterestsAPI.saveThemes(userId, themes)
        }
    }
}
