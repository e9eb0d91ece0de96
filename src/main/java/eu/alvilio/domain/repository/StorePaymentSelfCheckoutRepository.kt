package eu.alvilio.domain.repository

import eu.alvilio.domain.model.storepayment.StorePaymentArticle

interface StorePaymentSelfCheckoutRepository {

    /**
     * Returns the httpStatus of the cart with the given [cartId]
     */
    suspend fun getCartHttpStatus(cartId: String): Int

    /**
     * Returns the cart id for the given [articles]
     */
    suspend fun getCartId(articles: List<StorePaymentArticle>): String
}
