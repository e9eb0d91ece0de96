/*
 * Serializable category linking a set of shop ids to a filter blacklist, shop type and layout.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class Category(
    val linkedShopIds: Set<Long>,
    val filterBlacklist: List<String>,
    val shopType: ShopType,
    val layout: ShopLayout,
) : Serializable
