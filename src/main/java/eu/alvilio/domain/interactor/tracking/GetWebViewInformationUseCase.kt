/*
 * Builds a WebViewInformation from an access token, session login cookie data, a tracking
 * identifier, combined request headers and a billing transaction token. execute calls each
 * collaborator once, in a fixed order, before looking at any of the results. Missing session or
 * tracking data become null fields, but a failed access token fails the whole call. Errors come
 * back as Result.Failure, except cancellation, which is rethrown.
 */
package eu.alvilio.domain.interactor.tracking

import eu.alvilio.domain.interactor.GetBillingApiTransactionTokenUseCase
import eu.alvilio.domain.interactor.auth.GetUpdatedAccessToken
import eu.alvilio.domain.interactor.sessiontoken.GetSessionTokenUseCase
import eu.alvilio.domain.interactor.web.GetLoginHeaderUseCase
import eu.alvilio.domain.interactor.web.GetStandardHeaderUseCase
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Retrieves a set of relevant data required for the WebView
 * to be set up.
 */
class GetWebViewInformationUseCase
@Inject
constructor(
    private val standardHeaderUseCase: GetStandardHeaderUseCase,
    private val loginHeaderUseCase: GetLoginHeaderUseCase,
    private val getTrackingIdentifierForWebView: GetTrackingIdentifierForWebView,
    private val getUpdatedAccessToken: GetUpdatedAccessToken,
    private val getSessionTokenUseCase: GetSessionTokenUseCase,
    private val getBillingApiTransactionTokenUseCase: GetBillingApiTransactionTokenUseCase
) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun execute(): Result<WebViewInformation, Exception> {
        try {
            // Every lookup below runs even when this one fails, because the access token result is
            // only checked at the return.
            val accessTokenResult = getUpdatedAccessToken.execute()
            val sessionTokenResult = getSessionTokenUseCase.execute()
            val loginCookieInformation = when (sessionTokenResult) {
                is Result.Success -> sessionTokenResult.value
                else -> null
            }
            val trackingIdentifierResult = getTrackingIdentifierForWebView.execute()
            val trackingIdentifier = when (trackingIdentifierResult) {
                is Result.Success -> trackingIdentifierResult.value
                else -> null
            }
            // With Map.plus, a key present in both headers takes the login header's value.
            val header = standardHeaderUseCase.execute().plus(loginHeaderUseCase.execute())
            // This value is not wrapped in a Result, so anything it throws lands in the catch
            // blocks below.
            val billingTransactionToken = getBillingApiTransactionTokenUseCase.execute()

            return when (accessTokenResult) {
                is Result.Success -> {
                    val webViewInformation = WebViewInformation(
                        accessToken = accessTokenResult.value,
                        trackingIdentifier = trackingIdentifier,
                        header = header,
                        loginCookieInformation = loginCookieInformation,
                        billingTransactionToken = billingTransactionToken
                    )
                    Result.Success(webViewInformation)
                }
                // Rethrown so that a cancellation is propagated and any other error is wrapped below
                is Result.Failure -> {
                    throw accessTokenResult.error
                }
            }
        } catch (cancellationException: CancellationException) {
            // This is caught before the generic handler so that cancellation is not turned into a
            // Failure.
            throw cancellationException
        } catch (exception: Exception) {
            // This covers both exceptions thrown by the collaborators and the access token error
            // rethrown above.
            return Result.Failure(exception)
        }
    }
}
