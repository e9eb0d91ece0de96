/*
 * Decides whether a logged-out user viewing a digital article should see the login information
 * sheet, allowing it for the first three qualifying checks tracked in user preferences.
 */
package eu.alvilio.adp.domain.interactor

import eu.alvilio.domain.extensions.isDigitalArticle
import eu.alvilio.domain.interactor.SyncedUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.UserPreferences
import javax.inject.Inject

class CheckLoginInformationForDigitalArticleUseCase @Inject constructor(
    private val userPreferences: UserPreferences
): SyncedUseCase<Boolean, Article> {
    companion object {
        private const val LOGIN_INFORMATION_SHEET_MAXIMUM_OPENINGS = 3
    }
    
    override fun execute(params: Article): Boolean {
        return if (!userPreferences.isUserLoggedIn() && params.isDigitalArticle()) {
            val openingsCounter = userPreferences.showLoginInformationSheetSessionCount
            // The counter goes up on every qualifying call, even past the limit; e.g. stored 2
            // returns true and saves 3, then stored 3 returns false and saves 4.
            userPreferences.showLoginInformationSheetSessionCount = openingsCounter + 1
            openingsCounter < LOGIN_INFORMATION_SHEET_MAXIMUM_OPENINGS
        } else {
            // Logged-in users and non-digital articles leave the counter untouched.
            false
        }
    }
}
