/*
 * Renders one wishlist entry as a clickable column: a cover image beside a text block built from
 * the optional fields of WishlistItemViewState, then a row of action buttons and a closing
 * divider. WishlistListViewItem passes each button press to a callback from the caller. For remove
 * and add-to-cart it passes the item's trackingArticle, and for share it builds a navigation event
 * from matNr, title and coverUrl. Tracking happens in two places: ActionButtons sends the share
 * and remove click events itself, while the add-to-cart e-commerce event is sent in
 * WishlistListViewItem, where the tracking article is available. Both read the same
 * LocalTrackingFacade.
 */
package eu.alvilio.app.ui.wishlist.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

import eu.alvilio.app.R.dimen
import eu.alvilio.app.R.drawable
import eu.alvilio.app.R.string
import eu.alvilio.app.ui.wishlist.WishlistNavigationEvent.WishlistNavigateToShareArticle
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.badge.BadgesRow
import eu.alvilio.ui.design.element.Ampel
import eu.alvilio.ui.design.element.button.VISIconButton
import eu.alvilio.ui.design.element.button.IconButtonStyle
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade
import eu.alvilio.ui.utils.toAnnotatedString

@Composable
fun WishlistListViewItem(
    modifier: Modifier = Modifier,
    viewState: WishlistItemViewState,
    onAddToCartClick: (TrackingArticle) -> Unit,
    onRemoveClick: (TrackingArticle) -> Unit,
    onShareClick: (WishlistNavigateToShareArticle) -> Unit,
    onItemClick: (WishlistItemViewState) -> Unit,
) {

    val horizontalPadding = dimensionResource(id = dimen.padding_horizontal)
    // Read here rather than in ActionButtons because the add-to-cart event needs
    // viewState.trackingArticle, which ActionButtons never receives.
    val trackingFacade = LocalTrackingFacade.current

    // The test tag embeds matNr so a test can find one specific row. A click anywhere in the
    // column outside the buttons reports the whole viewState to onItemClick.
    Column(
        modifier = modifier
            .testTag("wishlist_list_view_item_${viewState.matNr}")
            .clickable { onItemClick(viewState) }
            .background(VISTheme.colors.greyscale00)
    ) {

        // The two padding arguments are horizontal and vertical, so the image and text get 16dp
        // above and below.
        Row(
            modifier = Modifier.padding(horizontalPadding, 16.dp)
        ) {

            ArticleImage(viewState.coverUrl)

            ArticleDescription(viewState)
        }

        // Only bottom padding is added because the row above already supplies the 16dp gap on top.
        ActionButtons(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .padding(bottom = 16.dp),
            purchasable = viewState.isPurchasable,
            onAddToCartClick = {
                trackingFacade.trackECommerceEvent(
                    ECommerceEvent.AddToCartEvent(
                        articles = listOf(viewState.trackingArticle),
                        originProductList = TrackingConst.OriginProductList.WISHLIST
                    )
                )
                onAddToCartClick(viewState.trackingArticle)
            },
            onRemoveClick = { onRemoveClick(viewState.trackingArticle) },
            onShareClick = {
                onShareClick(
                    WishlistNavigateToShareArticle(
                        viewState.matNr,
                        viewState.title,
                        viewState.coverUrl
                    )
                )
            }
        )

        // Separates this item from the next one when items are stacked in a list.
        Divider(color = VISTheme.colors.greyscale30)
    }
}

@Composable
private fun ArticleImage(coverUrl: String?) {
    // The card is fixed at 74dp square, so long titles or many badges in the description never
    // resize the image.
    Card(
        modifier = Modifier
            .size(74.dp)
            .wrapContentWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation()
    ) {
        // The placeholder drawable is shown while the cover loads. ContentScale.Fit keeps the
        // whole cover visible inside the 10dp inset, so non-square covers are letterboxed rather
        // than cropped.
        AsyncImage(
            model = coverUrl,
            placeholder = painterResource(id = drawable.ic_vis_media_book),
            contentDescription = "Artikel-Bild",
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
private fun ArticleDescription(state: WishlistItemViewState) {
    // The column takes whatever width the row leaves after the 74dp image, offset by 20dp. Each
    // optional field below adds a line only when it is present.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp)
    ) {
        // Authors are skipped when null or empty. A string of spaces is not empty and still
        // produces a line.
        state.authors?.let {
            if (it.isNotEmpty()) {
                Text(
                    maxLines = 1,
                    text = it
                )
            }
        }

        // The title is the only text that is always shown, wrapping to at most two lines before
        // the ellipsis.
        Text(
            text = state.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = VISTheme.typography.textStandardBlack
        )

        state.badges?.let {
            BadgesRow(badges = state.badges)
        }

        state.format?.let {
            Text(
                text = it,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = VISTheme.typography.textStandardStrong
            )
        }

        // The whole price row depends on price being non-null, so a strike-through price is never
        // shown without a current price. The price text comes from resolve with the current
        // context, and its color comes from priceColorRes.
        state.price?.let { priceState ->

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
            ) {
                Text(
                    style = VISTheme.typography.textStandardBlack,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    text = priceState.resolve(LocalContext.current),
                    color = colorResource(state.priceColorRes)
                )

                // strikeThroughPrice is treated as non-null, with an empty string meaning there is
                // no old price. For example, "" hides the second text and leaves only the current
                // price.
                if (state.strikeThroughPrice.isNotEmpty()) {
                    Text(
                        modifier = Modifier.padding(
                            start = 8.dp
                        ),
                        style = VISTheme.typography.textSmall,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        text = state.strikeThroughPrice.toAnnotatedString()
                    )
                }
            }
        }

        state.preOrderReleaseDateText?.let {
            Text(
                style = VISTheme.typography.textStandard,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                text = it
            )
        }

        // The indicator type only selects the Ampel's appearance. The delivery_message text beside
        // it is the same for every indicator type.
        state.purchasableIndicator?.let { indicatorType ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
            ) {
                Ampel(4.dp, indicatorType)

                Text(
                    modifier = Modifier
                        .padding(start = 5.dp),
                    style = VISTheme.typography.textStandard,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    text = stringResource(id = string.delivery_message)
                )
            }
        }
    }
}

/**
 * The buttons are packed to the right end in this order: share, remove, cart. When the item is not
 * purchasable, the cart button is left out and remove becomes the rightmost button.
 */
@Composable
private fun ActionButtons(
    modifier: Modifier = Modifier,
    purchasable: Boolean,
    onAddToCartClick: () -> Unit,
    onRemoveClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    val trackingFacade = LocalTrackingFacade.current

    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        // The click event is tracked before onShareClick runs, so the event is sent even if the
        // callback navigates away.
        VISIconButton(
            style = IconButtonStyle.secondaryMiniSmall,
            icon = drawable.ic_vis_action_share,
            onClick = {
                trackingFacade.trackCustomEvent(
                    CustomEvent.ClickEvent(
                        component = TrackingConst.Component.WISHLIST,
                        interaction = "artikel-teilen"
                    )
                )
                onShareClick()
            }
        )

        // Tracks the removal click under the "entmerken" interaction, then calls the callback that
        // carries the tracking article.
        VISIconButton(
            style = IconButtonStyle.secondaryMiniSmall,
            icon = drawable.ic_vis_brand_delete,
            onClick = {
                trackingFacade.trackCustomEvent(
                    CustomEvent.ClickEvent(
                        component = TrackingConst.Component.WISHLIST,
                        interaction = "entmerken"
                    )
                )
                onRemoveClick()
            },
            modifier = Modifier
                .padding(start = 8.dp)
                .testTag("wishlist_remove_article")
        )

        // This button sends no tracking of its own, because the lambda from WishlistListViewItem
        // already sends the AddToCartEvent before forwarding.
        if (purchasable) {
            VISIconButton(
                style = IconButtonStyle.primaryMiniSmall,
                icon = drawable.ic_vis_brand_cart,
                onClick = { onAddToCartClick() },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .testTag("wishlist_add_article_to_cart")
            )
        }
    }
}

/**
 * Wraps the item in VISTheme with no-op callbacks, so pressing any button in the preview does
 * nothing.
 */
@Preview
@Composable
private fun Preview_WishListItemComponent(viewState: WishlistItemViewState) {
    VISTheme {
        WishlistListViewItem(
            viewState = viewState,
            onAddToCartClick = {},
            onRemoveClick = {},
            onShareClick = {},
            onItemClick = {}
        )
    }
}
