/*
 * Reports whether the stored access token is unexpired by comparing the payload's expires value,
 * read as epoch milliseconds, with the current time.
 */
package eu.alvilio.domain.interactor.auth

import eu.alvilio.domain.interactor.SyncedUseCase
import eu.alvilio.domain.repository.UserPreferences
import javax.inject.Inject

class CheckValidAccessTokenUseCase @Inject constructor(
    private val userPrefs: UserPreferences
) : SyncedUseCase<Boolean, Unit> {

    /**
     * A missing or non-numeric value yields false, and so does an expiry equal to now.
     */
    override fun execute(params: Unit): Boolean = (userPrefs.accessTokenPayload[EXPIRES_LABEL] as String?)?.toLongOrNull()?.let {
        it > System.currentTimeMillis()
    } == true

    companion object {
        private const val EXPIRES_LABEL = "expires"
    }
}
