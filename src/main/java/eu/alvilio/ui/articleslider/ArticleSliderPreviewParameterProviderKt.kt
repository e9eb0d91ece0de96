/*
 * Builds fixed sample data for slider previews: two item states with a filled-in article, and a
 * bundle of callbacks that do nothing. Both item builders create a fresh domain article from the
 * entity factory, map it for tracking, and wrap it in a display model with constant texts, rating,
 * color and image. The preview providers combine these into slider states, so a change here shows
 * up in every slider preview.
 */
package eu.alvilio.ui.articleslider

import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.util.DomainEntityFactory
import eu.alvilio.ui.R
import eu.alvilio.ui.model.BadgeViewState
import eu.alvilio.ui.model.UIArticle
import eu.alvilio.ui.utils.DecoratedString
import eu.alvilio.ui.utils.EmptyString
import eu.alvilio.ui.utils.StringValue

/**
 * Only the identifier and the article-information switch vary. The wishlist flag is always true,
 * the add-to-cart and wishlist buttons are off, and the rating bar is on. For example,
 * createItemViewState("A2", false) yields an item identified by A2 whose config has
 * showArticleInformation false and every other switch as listed. No badges, decorated prices or
 * weight text are set.
 */
fun createItemViewState(matNr: String, showArticleInformation: Boolean = true): ArticleSliderItemViewState =
    ArticleSliderItemViewState(
        uiArticle = UIArticle(
            TrackingArticle.mapFromArticle(DomainEntityFactory.createArticle()),
            matNr,
            ShopType.GENERAL,
            "Horst & Günther - Ein langer langer langer langer Titel",
            "Compose Compose Compose Compose Compose",
            "Werner",
            5,
            5f,
            R.color.system_sale,
            "Taschenbuch",
            StringValue("20,00 €"),
            emptyList(),
            EmptyString,
            "https://images.shop.example/01/cover.jpeg",
            "",
            emptyList(),
            null
        ),
        isArticleOnWishList = true,
        articleSliderConfig = ArticleSliderStateHolder.ArticleSliderConfig(
            showAddToCart = false,
            showAddToWishlist = false,
            showRatingBar = true,
            showArticleInformation = showArticleInformation,
            showLoading = false,
            showError = false,
        )
    )

/**
 * Fixed to identifier A9, this variant fills the fields that the plain builder leaves empty. It
 * adds a two-part price line in which only the second part is struck through, a weight text, and
 * two badges, one with flag type Info and one with Sale. Article information is always shown.
 */
fun createItemViewStateWithStrikethrough(): ArticleSliderItemViewState =
    ArticleSliderItemViewState(
        uiArticle = UIArticle(
            TrackingArticle.mapFromArticle(DomainEntityFactory.createArticle()),
            "A9",
            ShopType.GENERAL,
            "Horst & Günther - Ein langer langer langer langer Titel",
            "Compose Compose Compose Compose Compose",
            "Werner - Ein langer langer Autor",
            5,
            5f,
            R.color.system_sale,
            "Taschenbuch",
            StringValue("13,78 €"),
            listOf(
                DecoratedString(
                    text = "UVP ",
                    decoration = DecoratedString.Decoration.NONE
                ),
                DecoratedString(
                    text = "10,99 €",
                    decoration = DecoratedString.Decoration.STRIKETHROUGH
                ),
            ),
            EmptyString,
            "https://images.shop.example/01/cover.jpeg",
            "450 g (18,95 € / kg)",
            listOf(
                BadgeViewState(
                    flagType = BadgeViewState.FlagType.Info,
                    text = StringValue("Serie 1"),
                ),
                BadgeViewState(
                    flagType = BadgeViewState.FlagType.Sale,
                    text = StringValue("- 50 %"),
                ),
            ),
            null
        ),
        isArticleOnWishList = true,
        articleSliderConfig = ArticleSliderStateHolder.ArticleSliderConfig(
            showAddToCart = false,
            showAddToWishlist = false,
            showRatingBar = true,
            showArticleInformation = true,
            showLoading = false,
            showError = false,
        )
    )

/**
 * Every callback ignores its arguments and returns at once, so clicks, visibility reports and stop
 * have no effect in previews.
 */
fun createSuccessEvent(): ArticleSliderStateHolder.ArticleSliderSuccessEvents = ArticleSliderStateHolder.ArticleSliderSuccessEvents(
    onArticleVisible = { _, _ -> },
    onArticleClick = { _, _ -> },
    onAddToCartClick = {},
    onWishlistClick = {},
    onStop = {}
)
