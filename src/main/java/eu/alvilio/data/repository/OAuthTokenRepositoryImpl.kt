/*
 * Gets, stores, refreshes and revokes OAuth tokens by combining the tokens kept in UserPreferences
 * with calls to the authentication API. getToken only reads the stored pair. refreshToken sends
 * the stored refresh token and writes the new pair back on success; the password and code requests
 * just map the response and leave storing to the caller. Every request carries the same client id,
 * client secret and device id, and the token and revoke URLs are fixed once, when the object is
 * built, from the bootstrap links.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.OAuthTokenMapper
import eu.alvilio.data.remote.authentication.AuthenticationAPI
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.auth.OAuthToken
import eu.alvilio.domain.provider.AppInfoProvider
import eu.alvilio.domain.repository.OAuthTokenRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.wrapper.CrashlyticsWrapper

import io.reactivex.Maybe
import io.reactivex.Single

import retrofit2.HttpException

class OAuthTokenRepositoryImpl(
    private val prefsUser: UserPreferences,
    private val authenticationAPI: AuthenticationAPI,
    private val tokenMapper: OAuthTokenMapper,
    private val clientId: String,
    private val clientSecret: String,
    appInfoProvider: AppInfoProvider,
    bootstrap: Bootstrap,
    private val crashlyticsRepository: CrashlyticsWrapper
) : OAuthTokenRepository {

    /**
     * Read once at construction and sent as deviceId on every call.
     */
    private val hardwareId: String = appInfoProvider.appInfo.deviceId

    /**
     * A missing bootstrap link becomes an empty string, and since the value is captured here,
     * later changes to the bootstrap links are not seen.
     */
    private val oAuthRevokeUrl = bootstrap.links.restOAuthRevokeLink ?: ""
    private val oAuthTokenUrl = bootstrap.links.restOAuthTokenLink ?: ""

    override fun getToken(): Maybe<OAuthToken> {
        // fromCallable defers the reads until subscription, so each subscriber sees the
        // preferences as they are then, and returning null completes the Maybe empty rather than
        // emitting.
        return Maybe.fromCallable {
            val accessToken = prefsUser.accessToken
            val refreshToken = prefsUser.refreshToken
            // Both tokens must be non-null; empty strings still pass here, whereas refreshToken
            // rejects an empty refresh token.
            if (accessToken != null && refreshToken != null) {
                OAuthToken(
                    accessToken,
                    refreshToken,
                    prefsUser.alvilioUserId,
                    ""
                )
            } else {
                null
            }
        }
    }

    override fun refreshToken(): Maybe<OAuthToken> {
        // Read when refreshToken() is called, not at subscription, so a stored token that changes
        // between the call and the subscribe is not used.
        val refreshToken = prefsUser.refreshToken
        // A null or empty token fails at once without any network call.
        if (refreshToken?.isNotEmpty() == true) {
            val single = authenticationAPI.refreshToken(
                this.oAuthTokenUrl,
                GRANT_TYPE_REFRESH,
                refreshToken,
                "",
                this.clientId,
                this.clientSecret,
                deviceId = this.hardwareId
            )

            // Turning the Single into a Maybe means this result either emits one token or errors
            // and never completes empty.
            return single
                .map(tokenMapper::mapFromEntity)
                .flatMapMaybe { t -> Maybe.just(t) }
                .doOnSuccess {
                    // Stored before downstream receives the token, so a getToken that follows sees
                    // the new pair.
                    prefsUser.setOAuthTokens(it.accessToken, it.refreshToken)
                }
                .doOnError { e ->
                    val code = (e as? HttpException)?.code()
                    // Non-HTTP errors give a null code and reach the else branch. A 400 clears the
                    // stored tokens, so getToken then completes empty, and a 401 is only logged.
                    // doOnError does not consume, so the error still reaches the subscriber in
                    // every case.
                    when (code) {
                        400 -> prefsUser.deleteOAuthTokens()
                        401 -> crashlyticsRepository.logException(Throwable("Failure in Token Refresh", e))
                        else -> {
                            // do nothing
                        }
                    }
                }

        } else {
            return Maybe.error(Throwable("RefreshToken not available"))
        }
    }

    /**
     * mandantId is sent as nodeId in decimal, e.g. 42 becomes "42", with a fixed scope list; the
     * returned token is not saved to preferences here.
     */
    override fun requestToken(
        username: CharSequence,
        password: CharSequence,
        mandantId: Int
    ): Single<OAuthToken> {
        return authenticationAPI.requestToken(
            oAuthTokenUrl = this.oAuthTokenUrl,
            grantType = GRANT_TYPE_PASSWORD,
            username = username,
            password = password,
            scope = "SCOPE_BOSH SCOPE_BUCHDE SCOPE_LOGIN",
            clientId = this.clientId,
            clientSecret = this.clientSecret,
            nodeId = mandantId.toString(),
            deviceId = this.hardwareId
        )
            .map(tokenMapper::mapFromEntity)
    }

    /**
     * Sends the code with an empty redirect URI; as with requestToken, nothing is stored.
     */
    override fun requestTokenWithCode(code: String): Single<OAuthToken> {
        return authenticationAPI.requestTokenWithCode(
            oAuthTokenUrl = this.oAuthTokenUrl,
            grantType = GRANT_TYPE_AUTHORIZATION_CODE,
            code = code,
            redirectUri = "",
            clientId = this.clientId,
            clientSecret = this.clientSecret,
            deviceId = this.hardwareId
        )
            .map(tokenMapper::mapFromEntity)
    }

    /**
     * Revokes whichever refresh token is passed in and leaves the stored preferences as they are;
     * the response type is not checked.
     */
    override fun revokeToken(refreshToken: String): Single<*> {
        return authenticationAPI.revokeToken(
            oAuthRevokeUrl = this.oAuthRevokeUrl,
            refreshToken = refreshToken,
            clientId = this.clientId,
            clientSecret = this.clientSecret,
            deviceId = this.hardwareId
        )
    }

    /**
     * The grant_type values defined by OAuth 2.0 for the three flows used above.
     */
    companion object {
        const val GRANT_TYPE_PASSWORD = "password"
        const val GRANT_TYPE_REFRESH = "refresh_token"
        const val GRANT_TYPE_AUTHORIZATION_CODE = "authorization_code"
    }
}
