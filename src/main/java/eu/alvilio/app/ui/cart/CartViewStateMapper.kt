/*
 * Turns a domain Cart into the CartViewState shown on the cart screen, with mapCartToCartViewState
 * as the single public entry point. That call maps every cart position to a list item, builds a
 * summary label and a discount info message, and wraps the slider state passed in by the caller.
 * Positions become either a digital gift card item or an article row. Wishlist membership and
 * feature flags are read from the injected collaborators each time a view state is built, so the
 * result reflects their state at call time.
 */
package eu.alvilio.app.ui.cart

import eu.alvilio.app.R
import eu.alvilio.app.ui.cart.CartItemViewState.Article
import eu.alvilio.app.ui.cart.CartItemViewState.DigitalGiftCard
import eu.alvilio.app.ui.cart.CartItemViewState.WishlistSlider
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.MandantFeatureFlag
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.model.cart.Cart
import eu.alvilio.domain.model.cart.CartPosition
import eu.alvilio.domain.model.cart.CartPositionArticle
import eu.alvilio.domain.model.cart.CartPositionPrice
import eu.alvilio.domain.util.PriceFormatter
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder.ArticleSliderViewState
import eu.alvilio.ui.utils.EmptyString
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.views.message.MessageType
import eu.alvilio.ui.views.message.MessageViewState

import javax.inject.Inject

class CartViewStateMapper
    @Inject
    constructor(
        private val wishlistInteractor: WishlistInteractor,
        private val isMandantFeatureFlagEnabledUseCase: IsMandantFeatureFlagEnabledUseCase,
    ) {
        // Any non-null strike-through price selects the sale colour, whatever its amount. A
        // missing article or price falls back to the base font colour.
        private fun computePriceTextColor(article: CartPositionArticle?): Int {
            val price: CartPositionPrice? = article?.price
            val strikeThroughPrice = price?.strikeThroughPrice

            return if (strikeThroughPrice != null) R.color.sale_text_color else R.color.base_font_color
        }

        // Positions keep their input order, and null positions give an empty list. Only gift cards
        // whose isDigital is exactly true become DigitalGiftCard. Physical gift cards, gift cards
        // with a null isDigital and all other shop types become Article rows.
        private fun mapArticles(cart: Cart): List<CartItemViewState> =
            cart.positions.orEmpty().map { cartPosition ->
                when {
                    cartPosition.article?.shopType == ShopType.GIFT_CARD -> {
                        if (cartPosition.article?.isDigital == true) {
                            mapDigitalGiftCard(cartPosition)
                        } else {
                            mapCartArticle(cartPosition)
                        }
                    }

                    else -> mapCartArticle(cartPosition)
                }
            }

        // Missing data gets different defaults per field. For example, a null count is shown as 1
        // but counts as 0 for the plus button, and a missing retail price gives a priceRaw of 0.
        // The plus button appears only below 249 items and never for digital articles, so a count
        // of 248 shows it and 249 hides it.
        private fun mapCartArticle(cartPosition: CartPosition): Article =
            Article(
                cartPositionId = cartPosition.id,
                matNr = cartPosition.article?.matNr.orEmpty(),
                title = cartPosition.article?.title,
                count = cartPosition.count ?: 1,
                price =
                    PriceFormatter.getFormattedPrice(
                        cartPosition.article?.price?.retailPrice,
                        cartPosition.article?.price?.currency,
                    ),
                priceRaw = cartPosition.article?.price?.retailPrice ?: 0L,
                totalPrice = cartPosition.formattedPrice.orEmpty(),
                priceColorRes = computePriceTextColor(cartPosition.article),
                basePrice = cartPosition.article?.price?.basePrice,
                currency = cartPosition.article?.price?.currency,
                strikeThroughPrice =
                    PriceFormatter.getFormattedPrice(
                        cartPosition.article?.price?.strikeThroughPrice,
                        cartPosition.article?.price?.currency,
                    ),
                productLineInformation =
                    if (cartPosition.article
                            ?.shopType == ShopType.GIFT_CARD
                    ) {
                        // Gift card rows never carry product line information, even when the
                        // article provides some.
                        null
                    } else {
                        cartPosition.article?.productLineInformation
                    },
                coverUrl = cartPosition.article?.coverUrl,
                author = cartPosition.article?.author,
                deliveryInformation = cartPosition.article?.deliveryInformation,
                shopType = cartPosition.article?.shopType ?: ShopType.GENERAL,
                shopId = cartPosition.article?.shopId,
                isOnWishlist = wishlistInteractor.isArticleOnWishlist(cartPosition.article?.matNr),
                isPlusButtonVisible =
                    (cartPosition.count ?: 0) < 249 &&
                        !(cartPosition.article?.isDigital ?: false),
                isWishlistButtonVisible = cartPosition.article?.shopType != ShopType.GIFT_CARD,
                isItemClickable = cartPosition.article?.shopType != ShopType.GIFT_CARD,
                isDigital = cartPosition.article?.isDigital ?: false,
            )

        // Digital gift cards carry no unit price, strike-through price or button flags. Personal
        // information is sorted by label, so its display order does not depend on the order it
        // arrives in, and a null list stays null.
        private fun mapDigitalGiftCard(cartPosition: CartPosition) =
            DigitalGiftCard(
                cartPositionId = cartPosition.id,
                matNr = cartPosition.article?.matNr.orEmpty(),
                title = cartPosition.article?.title,
                priceRaw = cartPosition.article?.price?.retailPrice ?: 0L,
                totalPrice = cartPosition.formattedPrice.orEmpty(),
                currency = cartPosition.article?.price?.currency,
                coverUrl = cartPosition.article?.coverUrl,
                personalInformation =
                    cartPosition.personalInformation?.sortedBy { it.label },
                shopId = cartPosition.article?.shopId,
            )

        private fun mapDiscountMessage(): MessageViewState {
            // The list always starts with two entries, so the dropLast and last calls below never
            // run on an empty list. Flag-controlled entries are appended in this fixed order.
            val discounts =
                mutableListOf("Rabatte", "Geschenkkarten").also { list ->
                    if (isMandantFeatureFlagEnabledUseCase.execute(
                            MandantFeatureFlag.PAYBACK_DE_OSI_CART_FOOTER_BONUS_PROGRAMS_STRINGS,
                        )
                    ) {
                        list.add("PAYBACK-Punkte sowie -Coupons")
                    }
                    if (isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.PAYBACK_AT_CART_FOOTER_BONUS_PROGRAMS_STRINGS)) {
                        list.add("Ihre PAYBACK-Karte")
                    }
                    if (isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.BONUS_CARD)) {
                        list.add("Bonuscard-Gutscheine")
                    }
                    if (isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.BONUS_PROGRAM)) {
                        list.add("Miles & More-Prämienmeilen")
                    }
                }
            // All entries except the last are joined with the default comma separator, then the
            // last is attached with "und". With no flags set this gives "Rabatte und
            // Geschenkkarten können …". With only BONUS_CARD set it gives "Rabatte, Geschenkkarten
            // und Bonuscard-Gutscheine können …".
            val messageContent =
                discounts.dropLast(1).joinToString().plus(" und ").plus(
                    discounts.last(),
                ).plus(" können Sie im letzten Bestellschritt eingeben.")

            return MessageViewState(
                messageType = MessageType.INFO,
                title = null,
                text =
                    StringValue(
                        string = messageContent,
                    ),
            )
        }

        // The summary stays empty when the total count is zero or the sum has no amount. Otherwise
        // the string resource receives the count and the formatted sum as arguments.
        private fun mapSummary(cart: Cart): StringProvider =
            if (cart.totalCount == 0 || cart.sum?.amount == null) {
                EmptyString
            } else {
                StringResource(
                    id = R.string.cart_total,
                    cart.totalCount,
                    PriceFormatter.getFormattedPrice(cart.sum?.amount, cart.sum?.currency),
                )
            }

        fun mapCartToCartViewState(
            cart: Cart,
            articleSliderViewState: ArticleSliderViewState,
        ): CartViewState {
            // Emptiness is judged from the positions list, while the summary checks totalCount, so
            // the two results are computed independently.
            val emptyCart = cart.positions.isNullOrEmpty()
            val items =
                mapArticles(cart)
                    .toMutableList()

            // totalCount is taken from the cart as reported, while uniquePositionCount is the
            // number of positions. For example, two positions with counts 3 and 1 give a
            // uniquePositionCount of 2.
            return CartViewState(
                summaryInformationLabel = mapSummary(cart),
                isEmptyCartVisible = emptyCart,
                isCartListVisible = !emptyCart,
                cartPositions = items,
                wishlistSlider = WishlistSlider(articleSliderViewState),
                messageViewState = mapDiscountMessage(),
                totalCount = cart.totalCount,
                uniquePositionCount = cart.positions?.size ?: 0,
            )
        }
    }
