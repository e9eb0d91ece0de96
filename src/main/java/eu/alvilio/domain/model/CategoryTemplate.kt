package eu.alvilio.domain.model

/**
 * Same fields as Category without linkedShopIds, so it names no shop.
 */
data class CategoryTemplate(
    val filterBlacklist: List<String>,
    val shopType: ShopType,
    val layout: ShopLayout,
)
