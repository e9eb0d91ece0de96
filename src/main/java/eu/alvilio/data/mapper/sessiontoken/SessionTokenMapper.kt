/*
 * Converts a SessionTokenEntity into the domain SessionToken. It keeps the name and turns each
 * attribute into a key/value pair whose value is rendered with toString().
 */
package eu.alvilio.data.mapper.sessiontoken

import eu.alvilio.data.model.sessiontoken.SessionTokenEntity
import eu.alvilio.domain.model.sessiontoken.SessionToken
import eu.alvilio.domain.model.sessiontoken.SessionTokenAttribute
import javax.inject.Inject

class SessionTokenMapper @Inject constructor() {
    fun map(sessionTokenEntity: SessionTokenEntity): SessionToken {
        with(sessionTokenEntity) {
            return SessionToken(
                name = name,
                attributes = attribute.map { attribute ->
                    SessionTokenAttribute(
                        key = attribute.key,
                        value = attribute.value.toString()
                    )
                }
            )
        }
    }
}
