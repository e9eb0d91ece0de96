/*
 * Paging counters of a product-line content result; only nextPage may be null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductLineContentPagingInfoEntity(
    val totalElements: Int,
    val totalPages: Int,
    val hasNextPage: Boolean,
    val nextPage: Int?
)
