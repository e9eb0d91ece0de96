/*
 * Converts a token entity into a domain token, or into null when it lacks an access or refresh
 * token.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.auth.OAuthTokenEntity
import eu.alvilio.domain.model.auth.OAuthToken
import javax.inject.Inject

class OAuthTokenMapper @Inject constructor(
) {

    fun mapFromEntity(entity: OAuthTokenEntity) = entity.run {
        // Both tokens are required; the user id and the scope pass through unchanged.
        if (access_token != null && refresh_token != null) {
            OAuthToken(
                accessToken = access_token,
                refreshToken = refresh_token,
                userId = user_id,
                scope = scope
            )
        } else {
            null
        }
    }

}
