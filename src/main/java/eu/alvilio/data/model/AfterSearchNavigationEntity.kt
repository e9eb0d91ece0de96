/*
 * Wraps a nullable list of group entities under the JSON key gruppen.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AfterSearchNavigationEntity(
    val gruppen: List<AfterSearchNavigationGroupEntity>?,
)
