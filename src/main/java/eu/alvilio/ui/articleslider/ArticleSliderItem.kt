/*
 * Renders one article card for a slider: a fixed-height cover box holding the image, an optional
 * wishlist toggle, badges and an optional add-to-cart button, followed by an optional text block
 * with author, title, format, prices and rating. ArticleSliderItem passes the view state, the
 * tracking component and both click callbacks down to CoverContainer, while ArticleDataContainer
 * only reads the state. Which parts appear depends on flags in articleSliderConfig and on whether
 * article fields are empty or zero. No state is kept here, so clicks are only reported upward and
 * any visible change must arrive through a new viewState.
 */
package eu.alvilio.ui.articleslider

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.R
import eu.alvilio.ui.badge.BadgesColumn
import eu.alvilio.ui.design.element.RatingBar
import eu.alvilio.ui.design.element.WishlistToggle
import eu.alvilio.ui.design.element.button.VISIconButton
import eu.alvilio.ui.design.element.button.IconButtonStyle
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.dropShadow
import eu.alvilio.ui.model.UIArticle
import eu.alvilio.ui.utils.toAnnotatedString

/**
 * Minimum height in dp of the text block under the cover, so a card with few text rows still takes
 * at least 158 dp there.
 */
const val CONTENT_HEIGHT = 158
/**
 * Fixed height in dp of the cover box; the image, toggle and badge row are all laid out inside
 * these 195 dp.
 */
const val COVER_HEIGHT = 195

/**
 * The modifier applies only to the outer column. The wishlist callback receives the whole view
 * state, while add-to-cart receives only the UIArticle.
 */
@Composable
fun ArticleSliderItem(
    viewState: ArticleSliderItemViewState,
    modifier: Modifier = Modifier,
    component: TrackingConst.Component?,
    onAddToCartClick: (UIArticle) -> Unit,
    onWishlistClick: (ArticleSliderItemViewState) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        CoverContainer(
            state = viewState,
            component = component,
            onAddToCartClick = onAddToCartClick,
            onWishlistClick = onWishlistClick
        )

        // With showArticleInformation off, only the cover is drawn, so the item is exactly
        // COVER_HEIGHT tall.
        if (viewState.articleSliderConfig.showArticleInformation) {
            ArticleDataContainer(state = viewState)
        }
    }
}

@Composable
private fun CoverContainer(
    state: ArticleSliderItemViewState,
    modifier: Modifier = Modifier,
    component: TrackingConst.Component?,
    onAddToCartClick: (UIArticle) -> Unit,
    onWishlistClick: (ArticleSliderItemViewState) -> Unit
) {
    Box(
        modifier = modifier
            .height(COVER_HEIGHT.dp)
            .dropShadow(
                color = VISTheme.colors.greyscale70,
                alpha = 0.15f,
                shadowRadius = 10.dp
            )
            .background(color = VISTheme.colors.greyscale00)
    ) {
        // Size.ORIGINAL makes Coil load the image at its own pixel size instead of the layout
        // size, and the 16 dp padding insets it inside the box. The title doubles as the content
        // description.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(data = state.uiArticle.coverUrl)
                    .size(Size.ORIGINAL)
                    .build()
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 16.dp),
            contentDescription = state.uiArticle.title
        )

        // The toggle does not flip itself on click: isSelected changes only when a new state with
        // an updated isArticleOnWishList arrives.
        if (state.articleSliderConfig.showAddToWishlist) {
            val wishListState = state.isArticleOnWishList
            WishlistToggle(
                isSelected = wishListState,
                modifier = Modifier.align(alignment = Alignment.TopEnd),
                component = component,
                onClick = { onWishlistClick(state) }
            )
        }

        // Box children are stacked in order, so this row is drawn over the image at the bottom.
        // The weighted Spacer takes all width left over, pushing the cart button to the right edge
        // and keeping badges on the left.
        Row(
            modifier = Modifier
                .align(alignment = Alignment.BottomEnd)
                .wrapContentHeight()
        ) {
            BadgesColumn(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .wrapContentSize(),
                badges = state.uiArticle.badges
            )

            Spacer(
                modifier = Modifier.weight(1f)
            )

            // Both the config flag and a non-null purchasability are required. absoluteOffset
            // moves the button 4 dp right and 12 dp down past the box corner, and unlike offset it
            // does not mirror in right-to-left layouts.
            if (state.articleSliderConfig.showAddToCart && state.uiArticle.purchasability != null) {
                VISIconButton(
                    modifier = Modifier
                        .align(alignment = Alignment.Bottom)
                        .absoluteOffset(x = 4.dp, y = 12.dp),
                    style = IconButtonStyle.primaryMiniSmall,
                    icon = R.drawable.icon_cart_add,
                    onClick = { onAddToCartClick(state.uiArticle) }
                )
            }
        }
    }
}

@Composable
private fun ArticleDataContainer(
    state: ArticleSliderItemViewState,
    modifier: Modifier = Modifier
) {
    // heightIn comes before padding in the chain, so the 12 dp top padding counts toward the 158
    // dp minimum.
    Column(
        modifier = modifier
            .heightIn(min = CONTENT_HEIGHT.dp)
            .padding(top = 12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val uiArticle = state.uiArticle

        // Each optional row is skipped when its string is empty, leaving no blank line. Author and
        // format are cut to one line and the title to two, each with an ellipsis.
        if (uiArticle.authorInterpreter.isNotEmpty()) {
            Text(
                modifier = Modifier.align(alignment = Alignment.Start),
                text = uiArticle.authorInterpreter,
                style = VISTheme.typography.textSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        if (uiArticle.title.isNotEmpty()) {
            Text(
                text = uiArticle.title,
                style = VISTheme.typography.textSmallBlack,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        // This 8 dp gap is always present, even when the rows around it are skipped.
        Spacer(modifier = Modifier.padding(top = 8.dp))

        if (uiArticle.format.isNotEmpty()) {
            Text(
                text = uiArticle.format,
                style = VISTheme.typography.textSmallStrong,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The price is always shown; it is resolved against the current context and coloured
            // from the resource id in priceColorRes.
            Text(
                text = uiArticle.price.resolve(context = LocalContext.current),
                style = VISTheme.typography.textStandardBlack,
                color = colorResource(id = uiArticle.priceColorRes),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The second price is shown only when non-empty, 8 dp to the right of the main price.
            if (uiArticle.strikeThroughPrice.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = uiArticle.strikeThroughPrice.toAnnotatedString(),
                    style = VISTheme.typography.textSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // basicPrice is nullable, so isNullOrEmpty hides it for both null and "", and the smart
        // cast lets it pass as a String below.
        if (!uiArticle.basicPrice.isNullOrEmpty()) {
            Text(
                text = uiArticle.basicPrice,
                style = VISTheme.typography.textSmallSoft,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // All three conditions must hold: a rating of 4.5 with 0 reviews shows nothing, while 4.5
        // with 12 reviews shows the stars followed by "(12)".
        if (state.articleSliderConfig.showRatingBar && uiArticle.rating > 0f && uiArticle.reviewCount > 0) {
            Spacer(modifier = Modifier.padding(top = 8.dp))

            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                RatingBar(rating = uiArticle.rating, modifier = Modifier.height(height = 18.dp))

                Text(
                    modifier = Modifier.padding(start = 6.dp),
                    text = "(${uiArticle.reviewCount})",
                    style = VISTheme.typography.textStandard,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Renders each state from the provider with a fixed WISHLIST component and no-op callbacks, so
 * clicks in the preview do nothing.
 */
@Composable
@Preview
private fun ArticleSliderItemPreview_Default(
    @PreviewParameter(ArticleSliderItemPreviewParameterProvider::class)
    state: ArticleSliderItemViewState
) {
    ArticleSliderItem(
        viewState = state,
        component = TrackingConst.Component.WISHLIST,
        onAddToCartClick = {},
        onWishlistClick = {}
    )
}
