/*
 * Serializable category settings without linked shop ids: filter blacklist, shop type and layout.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class CategoryTemplate(
    val filterBlacklist: List<String>,
    val shopType: ShopType,
    val layout: ShopLayout,
) : Serializable
