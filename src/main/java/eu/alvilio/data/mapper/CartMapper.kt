/*
 * Converts a cart payload with German field names into the domain Cart, going from cart to
 * positions to article and price. Each article's shop type is looked up in the settings of the
 * Bootstrap injected at construction, so that bootstrap must already be available when the mapper
 * is created. Null position lists stay null, a missing total count becomes 0, and personalisation
 * entries without a label or value are dropped.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.cart.CartEntity
import eu.alvilio.data.model.cart.CartPositionArticleEntity
import eu.alvilio.data.model.cart.CartPositionEntity
import eu.alvilio.data.model.cart.CartPositionPersonalInformationEntity
import eu.alvilio.domain.extensions.getShopTypeForShop
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.cart.Cart
import eu.alvilio.domain.model.cart.CartPosition
import eu.alvilio.domain.model.cart.CartPositionArticle
import eu.alvilio.domain.model.cart.CartPositionPersonalInformation
import eu.alvilio.domain.model.cart.CartPositionPrice
import eu.alvilio.domain.model.cart.CartTotalPrice
import javax.inject.Inject

internal class CartMapper @Inject constructor(private val bootstrap: Bootstrap) {

    /**
     * A null article gives null. Otherwise the German payload fields are copied under their domain
     * names, e.g. zusatzinformation becomes author. A null shopId is passed to getShopTypeForShop
     * as -1L. CartPositionPrice is always built, with all four fields null when preis is missing.
     */
    private fun mapArticle(cartPositionArticleEntity: CartPositionArticleEntity?): CartPositionArticle? =
        cartPositionArticleEntity?.let { entity ->
            val price = entity.preis
            CartPositionArticle(
                matNr = entity.matnr,
                shopId = entity.shopId,
                shopType = bootstrap.settings.getShopTypeForShop(entity.shopId?.toLong() ?: -1L),
                productLineInformation = entity.sortiment,
                title = entity.titel,
                releaseDate = entity.erscheinungsDatum,
                purchasable = entity.kaufbar,
                deliveryInformation = entity.lieferaussage,
                price = CartPositionPrice(
                    retailPrice = price?.verkaufsbetrag,
                    basePrice = price?.grundpreis,
                    strikeThroughPrice = price?.streichbetrag,
                    currency = price?.waehrung
                ),
                coverUrl = entity.coverbildUrl,
                author = entity.zusatzinformation,
                isDigital = entity.digital,
            )
        }

    private fun mapPosition(cartPositionEntity: CartPositionEntity): CartPosition {
        // Keeps only entries whose label and value are both non-null and non-empty; for example,
        // label "Name" with value "" is dropped. Because isNullOrEmpty returned false for both,
        // the compiler treats both as non-null in the constructor below.
        val personalisierteEigenschaften = cartPositionEntity.personalisierteEigenschaften
            .mapNotNull { entity ->
                if (entity.value.isNullOrEmpty() || entity.label.isNullOrEmpty())
                    null
                else
                    CartPositionPersonalInformation(
                        label = entity.label,
                        value = entity.value
                    )
            }

        return CartPosition(
            id = cartPositionEntity.id,
            count = cartPositionEntity.menge,
            created = cartPositionEntity.hinzugefuegtAm,
            article = mapArticle(cartPositionEntity.artikel),
            formattedPrice = cartPositionEntity.positionspreis,
            personalInformation = personalisierteEigenschaften
        )
    }

    /**
     * positions and filteredPositions stay null when the payload omits them, which is different
     * from an empty list. totalCount falls back to 0, and the sum object is still built when summe
     * is null, with amount and currency then null.
     */
    fun mapFromEntity(entity: CartEntity): Cart {
        return Cart(
            cartId = entity.warenkorbId,
            positions = entity.positionen?.map { mapPosition(it) },
            filteredPositions = entity.herausgefiltertePositionen?.map { mapPosition(it) },
            totalCount = entity.gesamtAnzahl ?: 0,
            sum = CartTotalPrice(
                amount = entity.summe?.betrag,
                currency = entity.summe?.waehrung
            )
        )
    }
}
