/*
 * Holds a serializable store payment article with a mutable count, and converts it into a tracking
 * article.
 */
package eu.alvilio.domain.model.storepayment

import eu.alvilio.domain.model.Price
import eu.alvilio.domain.tracking.TrackingArticle
import java.io.Serializable

data class StorePaymentArticle(
    val matnr: String,
    val title: String,
    val isbn: String,
    val price: Price,
    val basicPrice: Price?,
    val cover: String?,
    var count: Int
): Serializable {
    /**
     * Reads count when called, so later changes to count are not reflected; the fifth argument is
     * always null.
     */
    fun toTrackingArticle() = TrackingArticle(matnr, title, price.amount.toLong(), price.currency, null, count)
}
