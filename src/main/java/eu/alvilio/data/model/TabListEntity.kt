/*
 * Wraps the list of tabs found under the JSON key item.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabListEntity(
    val item: List<TabEntity>,
)
