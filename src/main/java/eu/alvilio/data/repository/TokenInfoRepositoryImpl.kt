/*
 * Loads OAuth token info from the URL given by the bootstrap links and maps it to the domain
 * model. If the request fails with an HTTP error whose JSON body names invalid_token or
 * invalid_request, the token is refreshed and the request is sent once more. If the refresh or
 * that retry fails, a refresh-failed event is sent and the caller gets LoginRequiredException.
 */
package eu.alvilio.data.repository

import com.squareup.moshi.Moshi

import eu.alvilio.data.mapper.OAuthTokenInfoMapper
import eu.alvilio.data.model.auth.TokenInfoErrorBodyEntity
import eu.alvilio.data.remote.authentication.TokenInfoAPI
import eu.alvilio.domain.exception.LoginRequiredException
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.auth.OAuthTokenInfo
import eu.alvilio.domain.repository.OAuthTokenRepository
import eu.alvilio.domain.repository.TokenInfoRepository
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.EventBus

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.HttpException

class TokenInfoRepositoryImpl @Inject constructor(
    private val tokenInfoAPI: TokenInfoAPI,
    private val tokenInfoMapper: OAuthTokenInfoMapper,
    private val moshi: Moshi,
    private val oAuthTokenRepository: OAuthTokenRepository,
    private val eventBus: EventBus,
    bootstrap: Bootstrap
) : TokenInfoRepository {

    private val tokenInfoUrl = bootstrap.links.restOAuthInfoLink

    override fun getTokenInfo(): Single<OAuthTokenInfo> =
        tokenInfo()
            .onErrorResumeNext {
                refreshOnError(it)
            }

    private fun refreshOnError(error: Throwable): Single<OAuthTokenInfo> {
        // Only HTTP failures with a response can be inspected; any other error is passed through
        // unchanged.
        val response = (error as? HttpException)?.response() ?: return Single.error(error)

        // A missing body, or one that Moshi parses to null, also keeps the original error.
        val entity = response.errorBody()?.string()?.let {
            moshi.adapter(TokenInfoErrorBodyEntity::class.java).fromJson(it)
        } ?: return Single.error(error)

        return when (entity.error) {
            INVALID_TOKEN_ERROR, INVALID_REQUEST -> {
                return oAuthTokenRepository.refreshToken()
                    .flatMapSingle {
                        // The retry is not wrapped in refreshOnError again, so the refresh happens
                        // at most once per call.
                        tokenInfo()
                    }
                    .doOnError {
                        // Failures of both the refresh and the retry arrive here, so the event is
                        // sent before the error is replaced.
                        eventBus.send(Event.TokenRefreshFailedEvent)
                    }
                    .onErrorResumeNext {
                        Single.error(LoginRequiredException())
                    }
            }
            else -> Single.error(error)
        }
    }

    private fun tokenInfo(): Single<OAuthTokenInfo> {
        // The local copy lets the compiler smart-cast the nullable property after the null check.
        val tokenInfoUrl = this.tokenInfoUrl
        if (tokenInfoUrl == null)
            return Single.error(Throwable("TokenInfo Url from Bootstrap is null"))

        return tokenInfoAPI.tokenInfo(urlString = tokenInfoUrl)
            .map { tokenInfoMapper.mapFromEntity(it) }
    }

    companion object {
        private const val INVALID_TOKEN_ERROR = "invalid_token"
        private const val INVALID_REQUEST = "invalid_request"
    }

}
