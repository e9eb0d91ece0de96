/*
 * Renders one wishlist entry as a grid tile: a cover image card above the price and pre-order
 * text, all inside one rounded, clickable column. When selection mode is on, a checkbox is drawn
 * over the tile's top-right corner. WishlistGridViewItem passes the same viewState to both click
 * callbacks and to ArticleDescription, but gives ArticleImage only the cover URL and title. The
 * checkbox only displays viewState.isSelected, so any change to selection has to come back through
 * a new viewState.
 */
package eu.alvilio.app.ui.wishlist.item

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import eu.alvilio.app.R
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.utils.toAnnotatedString

@Composable
internal fun WishlistGridViewItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    viewState: WishlistItemViewState,
    onItemClick: (WishlistItemViewState) -> Unit,
    onItemLongClick: (WishlistItemViewState) -> Unit,
) {
    // The Box stacks its children, so the checkbox, drawn after the column, lies on top of the
    // content. In the column's modifier, padding comes before clip, so the rounded background and
    // the click area sit inside the padding, and the outer padding is not clickable.
    Box {
        // Content
        Column(
            modifier = modifier
                .padding(dimensionResource(R.dimen.wishlist_item_padding))
                // Make whole item clickable
                .clip(RoundedCornerShape(10.dp))
                .background(VISTheme.colors.greyscale00)
                .combinedClickable(
                    onLongClick = { onItemLongClick(viewState) },
                    onClick = { onItemClick(viewState) },
                ),
        ) {
            // The title doubles as the image's content description for accessibility.
            ArticleImage(
                coverUrl = viewState.coverUrl,
                contentDescription = viewState.title,
            )
            Spacer(Modifier.height(4.dp))
            ArticleDescription(
                viewState = viewState,
            )
        }

        // Selection indicator
        if (selected) {
            // The `selected` flag decides only whether the checkbox appears, while its ticked
            // state comes from viewState.isSelected. With a null onCheckedChange the checkbox has
            // no toggle handler of its own, and its solid background keeps it readable over the
            // image.
            Checkbox(
                checked = viewState.isSelected,
                onCheckedChange = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .background(VISTheme.colors.greyscale00),
                colors = CheckboxDefaults.colors(
                    uncheckedColor = VISTheme.colors.greyscale40,
                ),
            )
        }
    }
}

/**
 * FlowRow needs this opt-in to ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ArticleDescription(
    viewState: WishlistItemViewState,
) {
    Column(Modifier.fillMaxWidth()) {
        // If price is null, the whole row is skipped, including a non-empty strike-through price.
        viewState.price?.let { price ->
            FlowRow(
                verticalArrangement = Arrangement.Center,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The price is resolved with the current Context. The end padding keeps a gap
                // before the old price, which FlowRow moves to a new line when both do not fit
                // across the width.
                Text(
                    modifier = Modifier
                        .padding(end = 8.dp),
                    text = price.resolve(LocalContext.current),
                    color = colorResource(viewState.priceColorRes),
                    maxLines = 1,
                    style = VISTheme.typography.textSmallStrong,
                )

                // strikeThroughPrice is a collection; when it is empty, no second Text is
                // composed.
                if (viewState.strikeThroughPrice.isNotEmpty()) {
                    Text(
                        text = viewState.strikeThroughPrice.toAnnotatedString(),
                        maxLines = 1,
                        style = VISTheme.typography.textSmall,
                    )
                }
            }
        }
        // The pre-order line appears only when the text is non-null, and Hyphens.Auto lets long
        // words break across lines.
        viewState.preOrderReleaseDateText?.let { releaseDateText ->
            Text(
                text = releaseDateText,
                style = VISTheme.typography.textStandard.copy(hyphens = Hyphens.Auto),
            )
        }
    }
}

@Composable
private fun ArticleImage(
    coverUrl: String?,
    contentDescription: String,
) {
    // The card has a fixed size of 130 by 165 dp, and every elevation state is set to zero. As a
    // result it stays flat when pressed, focused or dragged, and only the 2 dp border outlines it.
    Card(
        modifier = Modifier
            .size(width = 130.dp, height = 165.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp,
            draggedElevation = 0.dp,
            disabledElevation = 0.dp,
        ),
        border =
            BorderStroke(
                width = 2.dp,
                color = VISTheme.colors.greyscale20,
            ),
    ) {
        // Coil loads coverUrl and shows the placeholder drawable while loading. FillHeight scales
        // the image to the height inside the 10 dp inset, so a wide cover can overflow sideways
        // and a narrow one leaves side gaps.
        AsyncImage(
            model = coverUrl,
            placeholder = painterResource(R.drawable.img_place_holder_cover),
            contentDescription = contentDescription,
            contentScale = ContentScale.FillHeight,
            modifier = Modifier
                .padding(10.dp)
                .fillMaxSize(),
        )
    }
}
