/*
 * Moshi-serializable wrapper holding a required list of StoreInfoEntity under filialen.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass
import eu.alvilio.data.model.pos.StoreInfoEntity

@JsonClass(generateAdapter = true)
data class RegionsEntity(val filialen: List<StoreInfoEntity>)
