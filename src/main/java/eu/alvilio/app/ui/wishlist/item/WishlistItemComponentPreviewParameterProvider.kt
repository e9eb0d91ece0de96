/*
 * Supplies sample wishlist items for Compose previews. values yields two items: a base item from
 * createViewState and a copy of another fresh item, marked purchasable with a green indicator.
 * Each createViewState call draws a new random ID, so the two items never share one.
 */
package eu.alvilio.app.ui.wishlist.item

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.app.R
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.ui.design.element.AmpelType
import eu.alvilio.ui.model.BadgeViewState
import eu.alvilio.ui.utils.DecoratedString
import eu.alvilio.ui.utils.StringValue
import kotlin.random.Random

internal class WishlistItemComponentPreviewParameterProvider : PreviewParameterProvider<WishlistItemViewState> {

    /**
     * Seeded with the current time, so the generated IDs differ from one preview run to the next.
     */
    private val random = Random(System.currentTimeMillis())

    private fun createViewState(): WishlistItemViewState {
        // The arguments are positional, so their order must follow the WishlistItemViewState
        // constructor exactly. The first argument is "A" followed by a random, possibly negative,
        // int.
        return WishlistItemViewState(
            "A${random.nextInt()}",
            "Ein Tolles Buch",
            "Klaus, Michael Ende",
            null,
            "Buch gebunden",
            StringValue("20,00 €"),
            R.color.wishlist_preview_price_color,
            2000,
            listOf(
                DecoratedString(
                    "20,00 €",
                    decoration = DecoratedString.Decoration.STRIKETHROUGH
                )
            ),
            AmpelType.RED,
            "Erscheint am 4.7.2024",
            null,
            false,
            TrackingArticle("A123", null, null, null, null, null, null),
            ShopType.MOVIES,
            listOf(
                BadgeViewState(BadgeViewState.FlagType.Info, StringValue("Serie 1")),
                BadgeViewState(BadgeViewState.FlagType.Sale, StringValue("- 50 %")),
            ),
            false,
        )
    }

    /**
     * This is a getter, not a stored list, so every read builds new items with new IDs.
     */
    override val values: Sequence<WishlistItemViewState>
        get() = sequenceOf(
            createViewState(),
            createViewState().copy(
                purchasableIndicator = AmpelType.GREEN,
                isPurchasable = true,
            )
        )
}
