/*
 * Serializable holder of one nullable sortierKriterium, marked for a Moshi JSON adapter.
 */
package eu.alvilio.data.model.search.result

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ExpertSearchRequestBodySortationEntity(
        val sortierKriterium: String?
) : Serializable
