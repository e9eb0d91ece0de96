/*
 * Calls the self-checkout API: one method returns the HTTP status code of a cart lookup, the other
 * sends the articles and returns the warenkorbId from the response.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.model.storepayment.SelfCheckoutArticle
import eu.alvilio.data.model.storepayment.SelfCheckoutArticles
import eu.alvilio.data.remote.storepayment.SelfCheckoutAPI
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import eu.alvilio.domain.repository.StorePaymentSelfCheckoutRepository

import javax.inject.Inject

class StorePaymentSelfCheckoutRepositoryImpl @Inject constructor(private val selfCheckoutAPI: SelfCheckoutAPI) :
    StorePaymentSelfCheckoutRepository {

    override suspend fun getCartHttpStatus(cartId: String): Int {
        return selfCheckoutAPI.getCart(cartId).code()
    }

    override suspend fun getCartId(articles: List<StorePaymentArticle>): String {
        // Each article becomes one position, with its matnr as artikelnummer and its count as
        // menge, in list order.
        val sca = SelfCheckoutArticles(
            positionen = articles.map {
                SelfCheckoutArticle(artikelnummer = it.matnr, menge = it.count)
            }
        )
        return selfCheckoutAPI.getCartId(sca).warenkorbId
    }
}
