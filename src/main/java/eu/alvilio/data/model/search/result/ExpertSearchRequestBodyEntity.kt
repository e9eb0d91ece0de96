/*
 * Top-level expert search request body: a configuration object plus free-form string search
 * options, serializable by Moshi.
 */
package eu.alvilio.data.model.search.result

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ExpertSearchRequestBodyEntity(
    val konfiguration: ExpertSearchRequestBodyConfigurationEntity,
    val suchoptionen: Map<String, String>
) : Serializable
