/*
 * Pairs two lists, kategorieList and aktuellesLinkList, each empty by default when not supplied.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductLineCategoryListEntity(val kategorieList: List<ProductLineCategoryEntity> = listOf(), val aktuellesLinkList: List<ProductLinePresentCategoryEntity> = listOf())
