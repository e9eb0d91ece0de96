/*
 * Wraps a required, non-null TabListEntity, converted to and from JSON by BannerEntityJsonAdapter.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerEntity(val tabs: TabListEntity)
