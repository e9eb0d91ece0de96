package eu.alvilio.domain.interactor.tracking

import eu.alvilio.domain.interactor.sessiontoken.GetSessionTokenUseCase

/**
 * A set of relevant data for the WebView
 */
data class WebViewInformation(
    val accessToken: String?,
    val trackingIdentifier: String?,
    val header: Map<String, String>,
    val loginCookieInformation: GetSessionTokenUseCase.LoginCookieInformation?,
    val billingTransactionToken: String?
)
