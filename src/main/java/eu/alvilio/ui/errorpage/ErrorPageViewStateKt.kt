/*
 * Maps any Throwable to the error page state to show, falling back to the generic default preset.
 */
@file:JvmName("ErrorPageViewStateKt")

package eu.alvilio.ui.errorpage

import eu.alvilio.domain.exception.LoginRequiredException
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.ui.R
import eu.alvilio.ui.utils.StringResource

fun Throwable.toErrorPageViewState(): ErrorPageViewState {
    return when {
        // This check runs first, so an exception that counts as a no-internet case and is also a
        // LoginRequiredException shows the no-internet page.
        this.isNoInternetException() -> ErrorPageViewState.noInternet
        this is LoginRequiredException -> ErrorPageViewState(
            type = ErrorPageViewState.Type.LOGIN_REQUIRED,
            title = StringResource(R.string.error_page_login_required_title),
            message = StringResource(R.string.error_page_login_required_content_message),
            primaryButtonText = StringResource(R.string.error_page_login_required_retry_action),
        )
        else -> ErrorPageViewState.default
    }
}
