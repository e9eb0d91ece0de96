/*
 * Data holder for an optional katToolId and name, both null by default.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductLineCategoryEntity(val katToolId: Long? = null, val name: String? = null)
