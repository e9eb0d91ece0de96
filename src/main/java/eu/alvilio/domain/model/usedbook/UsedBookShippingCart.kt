package eu.alvilio.domain.model.usedbook

/**
 * Represents a shipping cart for used books.
 *
 * @property articles The list of articles in the shipping cart.
 * @property distanceToMinPriceInCent The distance to the minimum price in cents.
 * @property distanceToMinPriceCurrency The currency of the distance to the minimum price.
 * @property canAddMoreArticles Indicates whether more articles can be added to the shipping cart.
 */
data class UsedBookShippingCart(
    val articles: List<UsedBookShippingCartArticle>,
    val distanceToMinPriceInCent: Int,
    val distanceToMinPriceCurrency: String,
    val canAddMoreArticles: Boolean
)
