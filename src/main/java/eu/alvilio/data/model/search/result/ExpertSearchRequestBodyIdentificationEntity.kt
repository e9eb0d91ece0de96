/*
 * Serializable holder of one nullable sessionId, marked for a Moshi JSON adapter.
 */
package eu.alvilio.data.model.search.result

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ExpertSearchRequestBodyIdentificationEntity(
        val sessionId: String?
) : Serializable
