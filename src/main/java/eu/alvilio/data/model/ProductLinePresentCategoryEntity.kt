/*
 * Category name and link; both are optional and default to null when absent.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductLinePresentCategoryEntity(
    val name: String? = null,
    val url: String? = null
)
