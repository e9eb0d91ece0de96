/*
 * Converts product suggestion entities into domain ProductSearchSuggestion objects, one per entity
 * in input order. Each result copies label, matnr and type, and gets a ShopType resolved through
 * the injected Bootstrap settings.
 */
package eu.alvilio.data.mapper.search.suggestion

import eu.alvilio.data.model.ShopV4Entity
import eu.alvilio.data.model.search.suggestion.ProductSearchSuggestionEntity
import eu.alvilio.domain.extensions.getShopTypeForShop
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.model.search.suggestion.ProductSearchSuggestion
import javax.inject.Inject

class ProductSearchSuggestionMapper @Inject constructor(
    val bootstrap: Bootstrap
) {
    /**
     * Looks the shop type up by the shop's identNr. When the shop or its identNr is null, the
     * lookup is made with shop id 0.
     */
    private fun getShopType(shop: ShopV4Entity?): ShopType {
        return bootstrap.settings.getShopTypeForShop(shopId = shop?.identNr?.toLong() ?: 0L)
    }

    fun mapFromEntity(
        entity: List<ProductSearchSuggestionEntity>
    ): List<ProductSearchSuggestion> {
        val productSuggestions = mutableListOf<ProductSearchSuggestion>()
        entity.map { productSearchSuggestionEntity ->
            productSuggestions.add(
                ProductSearchSuggestion(
                    label = productSearchSuggestionEntity.label,
                    matNr = productSearchSuggestionEntity.matnr,
                    type = productSearchSuggestionEntity.type,
                    shopType = getShopType(productSearchSuggestionEntity.shop)
                )
            )
        }
        return productSuggestions
    }
}
