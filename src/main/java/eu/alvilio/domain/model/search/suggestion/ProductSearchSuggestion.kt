/*
 * Product suggestion that always reports type PRODUCT, shows its type string as subtitle and
 * searches by its label.
 */
package eu.alvilio.domain.model.search.suggestion

import eu.alvilio.domain.model.ShopType

data class ProductSearchSuggestion(
    val label: String,
    val matNr: String,
    val type: String,
    val shopType: ShopType
) :
    SearchSuggestion {
    override fun getSearchSuggestionType(): SearchSuggestionType {
        return SearchSuggestionType.PRODUCT
    }

    /**
     * The type field, not shopType, supplies the subtitle.
     */
    override fun getSubtitle(): String {
        return type
    }

    override fun getSearchText(): String {
        return label
    }
}
