package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonClass

/**
 * Simplified Article for shopping cart positions
 */
@JsonClass(generateAdapter = true)
data class CartPositionArticleEntity(
    val matnr: String,
    val artikelId: Long?,
    val shopId: Long?,
    val sortiment: String?,
    val titel: String?,
    val erscheinungsDatum: String?,
    val kaufbar: String?,
    val lieferaussage: String?,
    val preis: CartPriceEntity?,
    val coverbildUrl: String?,
    val zusatzinformation: String?,
    val digital: Boolean?,
)
