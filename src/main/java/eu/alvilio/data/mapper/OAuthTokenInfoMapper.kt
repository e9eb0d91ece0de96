/*
 * Copies expiry, scope and user id positionally into the domain token info, so their order must
 * match its constructor.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.auth.OAuthTokenInfoEntity
import eu.alvilio.domain.model.auth.OAuthTokenInfo
import javax.inject.Inject

class OAuthTokenInfoMapper @Inject constructor() {
    fun mapFromEntity(entity: OAuthTokenInfoEntity) = OAuthTokenInfo(
        entity.expires_in,
        entity.scope,
        entity.user_id
    )
}
