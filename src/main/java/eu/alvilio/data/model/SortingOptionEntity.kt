/*
 * Holds the active sorting option and the list of available ones, both nullable.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortingOptionEntity(
    val aktiveSortieroption: SortingOptionNodeEntity?,
    val verfuegbareSortieroptionen: List<SortingOptionNodeEntity>?,
)
