/*
 * Moshi-serializable wrapper around a required list of RegionEntity values.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass
import eu.alvilio.data.model.pos.RegionEntity

@JsonClass(generateAdapter = true)
data class RegionList(
    val collectionValue: List<RegionEntity>
)
