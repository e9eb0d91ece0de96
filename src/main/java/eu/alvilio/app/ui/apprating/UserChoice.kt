package eu.alvilio.app.ui.apprating

/**
 * The user's answer to the rate-app prompt, handed to [IAppRatingStrategy.onUserInteraction].
 */
enum class UserChoice {
    NO_SELECTION,
    RATE_APP,
    REPORT_A_PROBLEM,
    DO_NOT_ASKED_AGAIN,
    IGNORE_OR_DISMISS
}
