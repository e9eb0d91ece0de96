/*
 * Decides when to prompt for a rating and takes the user's answer.
 */
package eu.alvilio.app.ui.apprating

interface IAppRatingStrategy {
    fun shouldShowRateAppPrompt(): Boolean
    fun onUserInteraction(userChoice: UserChoice)
}
