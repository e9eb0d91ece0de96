/*
 * Draws one used-book entry of a shipping cart as a Compose list row: a bordered cover thumbnail
 * beside a column of authors, title, ISBN and price, with a delete icon button below it aligned to
 * the end. The public composable takes the article's view state and a removal callback. The two
 * private helpers read only the nested usedBookArticle. The button hands the view state's own id
 * back to the caller, so removal is keyed by that id and not by any field of the article. A
 * preview at the end supplies sample data with no price and no cover.
 */
package eu.alvilio.app.ui.usedbook.shippingcart

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import eu.alvilio.app.R
import eu.alvilio.app.ui.usedbook.UsedBookArticleViewState
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.IconButtonStyle
import eu.alvilio.ui.design.element.button.VISIconButton
import eu.alvilio.ui.design.theme.VISTheme

@Composable
fun UsedBookShippingCartListItem(
    modifier: Modifier = Modifier,
    viewState: UsedBookShippingCartArticleViewState,
    onRemoveArticle: (Long) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
    ) {
        // Horizontal padding sits on this Row and on the button's end, while the outer Column adds
        // only vertical padding, so the text and the button share the same 16dp inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // coverUrl may be null and is passed on as it is.
            ArticleImage(viewState.usedBookArticle.coverUrl)

            Spacer(
                modifier = Modifier
                    .width(20.dp)
            )

            ArticleDescription(viewState)
        }

        // A click passes viewState.id (5 in the preview) to onRemoveArticle. The tracking
        // parameters tag the click with the shipping-cart component and a fixed interaction name.
        VISIconButton(
            IconButtonStyle.secondaryMiniSmall,
            icon = R.drawable.delete,
            onClick = { onRemoveArticle(viewState.id) },
            modifier = modifier
                .padding(end = 16.dp)
                .align(alignment = Alignment.End),
            clickEventParameter = ClickEventParameter(
                component = TrackingConst.Component.USED_BOOK_SHIPPING_CART,
                interaction = "artikel-entfernen",
            )
        )
    }
}

@Composable
private fun ArticleDescription(
    item: UsedBookShippingCartArticleViewState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // The authors line appears only when authors is non-null and non-empty, so an empty string
        // leaves no blank line above the title.
        item.usedBookArticle.authors?.let {
            if (it.isNotEmpty()) {
                Text(
                    style = VISTheme.typography.textStandard,
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // The title is always shown and may wrap to two lines before it is cut off with an
        // ellipsis. Every other text here is capped at one line.
        Text(
            style = VISTheme.typography.textStandardStrong,
            text = (item.usedBookArticle.title),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        Spacer(
            modifier = Modifier
                .height(8.dp)
        )

        // A null ISBN hides this line. Otherwise the value fills the argument of the formatted
        // string resource.
        item.usedBookArticle.isbn13?.let {
            Text(
                style = VISTheme.typography.textStandard,
                text = stringResource(R.string.used_book_isbn13, it),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // The price is resolved to text with the current context, and a null price, as in the
        // preview, omits the line.
        item.usedBookArticle.price?.let { price ->
            Text(
                style = VISTheme.typography.textLargeBlack,
                text = price.resolve(LocalContext.current),
                modifier = modifier
                    .fillMaxWidth(),
            )
        }

    }
}

@Composable
private fun ArticleImage(url: String?) {
    // The card is fixed at 74dp wide and takes its height from the image. With 10dp padding on
    // each side, the cover itself is about 54dp wide.
    Card(
        modifier = Modifier
            .width(74.dp)
            .wrapContentSize(),
        elevation = CardDefaults.cardElevation(),
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(2.dp, VISTheme.colors.greyscale10),
    ) {
        // The square placeholder drawable is shown until the image loads. Crop scaling fills the
        // padded width.
        AsyncImage(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth(),
            placeholder = painterResource(id = R.drawable.placeholder_square),
            contentDescription = "Artikel-Bild",
            contentScale = ContentScale.Crop,
            model = url,
        )
    }
}

@Preview
@Composable
private fun Preview_UsedBookPriceOfferScreen() {
    UsedBookShippingCartListItem(
        viewState = UsedBookShippingCartArticleViewState(
            usedBookArticle = UsedBookArticleViewState(
                authors = "Sample Author",
                title = "Sample Title",
                format = "Sample Format",
                price = null,
                isbn13 = "9783125623781",
                coverUrl = null,
                matNr = "123",
            ),
            id = 5,
        ),
        onRemoveArticle = {},
    )
}
