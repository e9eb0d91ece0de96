package eu.alvilio.domain.model.usedbook

/**
 * Represents the settings for used books.
 *
 * @property shippingCartValidityInSeconds The validity period of the shipping cart in seconds.
 * @property maxArticlesInShippingCart The maximum number of articles allowed in the shipping cart.
 * @property minPriceInCents The minimum price in cents.
 */
data class UsedBookSettings(
    val shippingCartValidityInSeconds: Long,
    val maxArticlesInShippingCart: Int,
    val minPriceInCents: Int
)
