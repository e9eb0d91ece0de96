/*
 * Result page of product-line content: an optional article list, filters, sorting and texts, plus
 * paging info, which must be present.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductLineContentResultEntity(
    val artikelList: List<ListArtikelV4Entity>?,
    val pageInfo: ProductLineContentPagingInfoEntity,
    val asn: AfterSearchNavigationEntity?,
    val sortieroptionen: SortingOptionEntity?,
    val titel: String?,
    val sternchentext: String?
)
