/*
 * Shows a grid of wishlist articles that the user can tick and then share as a group.
 * ShareWishlistScreen collects the view model's state, logs a screen view and passes state and
 * callbacks to the stateless ShareWishlistContent. That composable stacks a title, the article
 * grid and a bottom share bar. Tapping a tile or its checkbox sends that article to the view
 * model's onToggleArticle. Checkmarks, the count label and the button's enabled flag are read only
 * from viewState, so they change only when the view model emits new state.
 */
package eu.alvilio.app.ui.mylists.wishlist.share

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import eu.alvilio.app.R
import eu.alvilio.app.ui.mylists.wishlist.share.ShareWishlistViewModel.SelectableArticleViewState
import eu.alvilio.app.ui.mylists.wishlist.share.ShareWishlistViewModel.ShareInformation
import eu.alvilio.app.ui.mylists.wishlist.share.ShareWishlistViewModel.ShareWishlistViewState
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.ClickEventParameter
import eu.alvilio.ui.design.element.VISPrimaryButton
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.theme.isTablet
import eu.alvilio.ui.design.util.TrackScreenViewEvent
import eu.alvilio.ui.design.util.dropShadow
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.UIEntityFactory

import org.jetbrains.annotations.VisibleForTesting

/**
 * The default viewModel() call resolves the instance from the nearest ViewModelStoreOwner, so the
 * same view model survives recomposition. A caller can pass its own instance instead.
 */
@Composable
fun ShareWishlistScreen(
    viewModel: ShareWishlistViewModel = viewModel<ShareWishlistViewModel>(),
    onNavigationClick: () -> Unit,
    onShareArticleClick: (shareInformation: ShareInformation) -> Unit
) {
    // Reading value from collectAsState subscribes this composable to the flow, so every new
    // emission recomposes the content with the latest state.
    val viewState = viewModel.viewState.collectAsState().value

    TrackScreenViewEvent(TrackingConst.ScreenName.WISHLIST_SHARE_SCREEN)

    // The share lambda calls getSelectedArticlesToShare only when the button is pressed. The
    // selection handed to the caller is therefore the one at click time, not one captured when
    // this composable was composed.
    ShareWishlistContent(
        viewState = viewState,
        onNavigationClick = onNavigationClick,
        onShareArticleClick = { onShareArticleClick(viewModel.getSelectedArticlesToShare()) },
        onToggleArticle = { item -> viewModel.onToggleArticle(item) }
    )
}

/**
 * Has no view model and holds no state of its own, so tests and previews can drive it with a fixed
 * ShareWishlistViewState and plain lambdas.
 */
@VisibleForTesting
@Composable
fun ShareWishlistContent(
    viewState: ShareWishlistViewState,
    onNavigationClick: () -> Unit,
    onShareArticleClick: () -> Unit,
    onToggleArticle: (SelectableArticleViewState) -> Unit,
) {
    Scaffold(
        topBar = {
            VISToolbar(
                title = stringResource(id = R.string.share_wishlist_title),
                onNavigationClick = { onNavigationClick() }
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .padding(vertical = 8.dp)
                .fillMaxSize()
                .background(color = VISTheme.colors.greyscale00)
        ) {
            Title(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            )
            // weight(1f) gives the grid whatever height the title and share bar leave over. The
            // grid scrolls inside that space while the share bar stays at the bottom; without the
            // weight, fillMaxSize would let the grid claim the whole column.
            Articles(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 16.dp, bottom = 4.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxSize(),
                viewState = viewState,
                onToggleArticle = onToggleArticle
            )
            HorizontalDivider(thickness = 1.dp, color = VISTheme.colors.greyscale10)
            // The count label arrives as a StringResource and is resolved here against the current
            // context. For example, the preview's resource with argument 2 becomes the formatted
            // count text.
            ShareAction(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                isShareButtonEnabled = viewState.isShareButtonEnabled,
                articleCountLabel = viewState.selectedArticleCountLabel.resolve(LocalContext.current),
                onShareArticleClick = onShareArticleClick
            )
        }
    }
}

@Composable
private fun Title(modifier: Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.wa_data_wishlist_dialog_share_header),
        style = VISTheme.typography.textStandard
    )
}

@Composable
private fun Articles(
    modifier: Modifier,
    viewState: ShareWishlistViewState,
    onToggleArticle: (SelectableArticleViewState) -> Unit
) {
    // Uses two fixed columns on phones and four on tablets. For example, six articles fill three
    // rows of two on a phone, or one full row of four plus a row of two on a tablet.
    LazyVerticalGrid(
        columns = GridCells.Fixed(if (isTablet()) 4 else 2),
        modifier = modifier,
        contentPadding = PaddingValues(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // No key is given, so grid items are identified by their position in viewState.articles.
        items(viewState.articles) { article ->
            ArticleItem(
                viewState = article, onToggleArticle = { onToggleArticle(it) }
            )
        }
    }
}

@Composable
private fun ArticleItem(
    viewState: SelectableArticleViewState,
    onToggleArticle: (SelectableArticleViewState) -> Unit
) {
    // The fixed 195dp height keeps every tile in a row the same size. The whole tile is clickable
    // and sends the same toggle as the checkbox, so tapping anywhere on the article changes its
    // selection.
    Box(
        modifier = Modifier
            .height(195.dp)
            .dropShadow(
                color = VISTheme.colors.greyscale70,
                alpha = 0.15f,
                blur = 10.dp
            )
            .background(color = VISTheme.colors.greyscale00)
            .clickable(onClick = {
                onToggleArticle.invoke(
                    viewState
                )
            })
    ) {
        // Size.ORIGINAL asks Coil for the image at its source resolution instead of scaling it to
        // the tile. crossfade fades the image in once it has loaded.
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(viewState.uiArticle.coverUrl)
                .size(Size.ORIGINAL)
                .crossfade(true)
                .build()
        )
        Image(
            painter = painter,
            contentDescription = viewState.uiArticle.title,
            modifier = Modifier.fillMaxSize().padding(16.dp)
        )

        // The checkbox is pinned to the top-end corner and shifted 20dp right and 20dp up, so it
        // overhangs the tile's corner. Its checked state comes only from isSelected, so a tap
        // shows no change until new state arrives.
        Checkbox(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = 20.dp, y = (-20).dp),
            checked = viewState.isSelected,
            onCheckedChange = { onToggleArticle(viewState) },
            colors = CheckboxDefaults.colors(uncheckedColor = VISTheme.colors.greyscale40)
        )
    }
}

@Composable
private fun ShareAction(
    modifier: Modifier,
    isShareButtonEnabled: Boolean,
    articleCountLabel: String,
    onShareArticleClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = VISTheme.colors.greyscale00)
            .padding(bottom = 8.dp)
    ) {
        Text(
            text = articleCountLabel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp),
            textAlign = TextAlign.Center,
            style = VISTheme.typography.textLargeStrong
        )
        // Resolves the button label from string resources, so it follows the device's language.
        val buttonTitle: String = stringResource(id = R.string.ewl_teilen)
        // The button is disabled whenever isShareButtonEnabled is false. Each click is reported
        // under the WISHLIST component with a fixed tracking label.
        VISPrimaryButton(
            text = buttonTitle,
            onClick = { onShareArticleClick() },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            enabled = isShareButtonEnabled,
            clickEventParameter = ClickEventParameter(
                component = TrackingConst.Component.WISHLIST,
                label = "teilen - SelektierteArtikelCount"
            )
        )
    }
}

/**
 * Previews three articles, two of them selected, with a count label built from argument 2 to match
 * the ticked items.
 */
@Preview
@Composable
private fun Preview_ShareWishlistContent() {
    ShareWishlistContent(
        viewState = ShareWishlistViewState(
            articles = listOf(
                SelectableArticleViewState(
                    uiArticle = UIEntityFactory.createUIArticle(),
                    isSelected = true
                ),
                SelectableArticleViewState(
                    uiArticle = UIEntityFactory.createUIArticle(),
                    isSelected = false
                ),
                SelectableArticleViewState(
                    uiArticle = UIEntityFactory.createUIArticle(),
                    isSelected = true
                )
            ),
            isShareButtonEnabled = true,
            selectedArticleCountLabel = StringResource(R.string.ewl_x_artikel_ausgewaehlt, 2)
        ),
        onNavigationClick = {},
        onShareArticleClick = {},
        onToggleArticle = { _ -> }
    )
}
