/*
 * Holds the texts and the type that an ErrorPage shows, with two shared presets: one for a generic
 * service error and one for a missing connection. Texts are StringProviders that ErrorPage
 * resolves against a Context only when the state is shown.
 */
package eu.alvilio.ui.errorpage

import eu.alvilio.ui.R
import eu.alvilio.ui.utils.EmptyString
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource

data class ErrorPageViewState(
    val type: Type,
    val title: StringProvider,
    val message: StringProvider,
    val primaryButtonText: StringProvider,
    val secondaryButtonText: StringProvider = EmptyString,
) {

    /**
     * ErrorPage picks its click handlers from this value. NO_INTERNET wires retry and network
     * settings, LOGIN_REQUIRED opens login, and DEFAULT retries.
     */
    enum class Type {
        NO_INTERNET,
        LOGIN_REQUIRED,
        DEFAULT,
    }

    companion object {
        val default = ErrorPageViewState(
            type = Type.DEFAULT,
            title = StringResource(R.string.error_page_service_title),
            message = StringResource(R.string.error_page_service_content_message),
            primaryButtonText = StringResource(R.string.error_page_service_retry_action),
        )

        /**
         * This is the only preset that sets a secondary button text, matching the settings button
         * that NO_INTERNET wires.
         */
        val noInternet = ErrorPageViewState(
            type = Type.NO_INTERNET,
            title = StringResource(R.string.error_page_no_internet_title),
            message = StringResource(R.string.error_page_no_internet_content_message),
            primaryButtonText = StringResource(R.string.error_page_no_internet_retry_action),
            secondaryButtonText = StringResource(R.string.error_page_open_settings_action),
        )
    }
}
