/*
 * Declares a one-shot asynchronous fetch of OAuth token info as an RxJava Single.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.auth.OAuthTokenInfo
import io.reactivex.Single

interface TokenInfoRepository {

    fun getTokenInfo(): Single<OAuthTokenInfo>
}
