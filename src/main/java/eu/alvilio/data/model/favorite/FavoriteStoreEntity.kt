/*
 * Moshi-serializable wrapper for a single nullable favoritenFilialId number.
 */
package eu.alvilio.data.model.favorite

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteStoreEntity(
    val favoritenFilialId: Long?,
)
