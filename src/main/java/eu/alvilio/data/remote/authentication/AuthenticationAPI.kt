/*
 * Declares Retrofit calls against OAuth2 token endpoints: getting a token by a caller-chosen grant
 * or by an authorization code, renewing it with a refresh token, and revoking a refresh token.
 * Each call posts a form-encoded body to a full URL passed in by the caller, so the endpoint
 * addresses do not depend on the Retrofit base URL. Every call sends the client id, client secret
 * and device id. The three token calls emit the parsed token entity as one Single result.
 */
package eu.alvilio.data.remote.authentication

import eu.alvilio.data.model.auth.OAuthTokenEntity
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthenticationAPI {
    /**
     * Only this call sends the node id field, and grantType has no default, so the caller must
     * pick the grant.
     */
    @POST
    @FormUrlEncoded
    fun requestToken(
            @Url oAuthTokenUrl: String,
            @Field("grant_type") grantType: String,
            @Field("username") username: CharSequence,
            @Field("password") password: CharSequence,
            @Field("scope") scope: String,
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("x_buchde.mandant_id") nodeId: String,
            @Field("x_buchde.device_id") deviceId: String
    ): Single<OAuthTokenEntity>

    @POST
    @FormUrlEncoded
    fun requestTokenWithCode(
            @Url oAuthTokenUrl: String,
            @Field("grant_type") grantType: String = "authorization_code",
            @Field("code") code: String,
            @Field("redirect_uri") redirectUri: String,
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("x_buchde.device_id") deviceId: String
    ): Single<OAuthTokenEntity>

    /**
     * Returns the raw response body, not a token entity, and token_type defaults to marking the
     * sent value as a refresh token.
     */
    @POST
    @FormUrlEncoded
    fun revokeToken(
            @Url oAuthRevokeUrl: String,
            @Field("token") refreshToken: String,
            @Field("token_type") tokenType: String = "refresh_token",
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("x_buchde.device_id") deviceId: String
    ): Single<ResponseBody>

    @POST
    @FormUrlEncoded
    fun refreshToken(
            @Url oAuthTokenUrl: String,
            @Field("grant_type") grantType: String = "refresh_token",
            @Field("refresh_token") refreshToken: String,
            @Field("scope") scope: String,
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("x_buchde.device_id") deviceId: String
    ): Single<OAuthTokenEntity>
}
