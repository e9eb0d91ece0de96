/*
 * Lets the user pick articles from the wishlist and share them. ShareWishlistScreen collects the
 * view state from ShareWishlistViewModel and hands it to the stateless ShareWishlistContent. Each
 * toggle goes back to viewModel.onToggleArticle, which emits a new state and triggers a
 * recomposition. The share button asks the view model for the selected articles and passes the
 * resulting ShareInformation to the caller. The content is laid out top to bottom as a title, a
 * scrolling grid of article tiles, a divider and a share action, and the preview builds a state by
 * hand.
 */
package eu.alvilio.app.ui.wishlist.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import coil.request.CachePolicy
import coil.request.ImageRequest

import eu.alvilio.app.R
import eu.alvilio.app.ui.wishlist.share.ShareWishlistViewModel.SelectableArticleViewState
import eu.alvilio.app.ui.wishlist.share.ShareWishlistViewModel.ShareInformation
import eu.alvilio.app.ui.wishlist.share.ShareWishlistViewModel.ShareWishlistViewState
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.theme.isTablet
import eu.alvilio.ui.design.util.TrackScreenViewEvent
import eu.alvilio.ui.design.util.dropShadow
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.UIEntityFactory

import org.jetbrains.annotations.VisibleForTesting

@Composable
fun ShareWishlistScreen(
    viewModel: ShareWishlistViewModel = viewModel(),
    onNavigationClick: () -> Unit,
    onShareArticleClick: (ShareInformation) -> Unit
) {
    // collectAsState subscribes to the view model's state stream, and reading .value during
    // composition makes this screen recompose whenever a new state is emitted.
    val viewState = viewModel
        .getViewState()
        .collectAsState()
        .value

    // Reports a screen view for the wishlist share screen to tracking.
    TrackScreenViewEvent(screenName = TrackingConst.ScreenName.WISHLIST_SHARE_SCREEN)

    // The share lambda calls getSelectedArticlesToShare only when the button is clicked, so it
    // uses the selection at click time rather than the selection at the last composition.
    ShareWishlistContent(
        viewState = viewState,
        onNavigationClick = onNavigationClick,
        onShareArticleClick = { onShareArticleClick(viewModel.getSelectedArticlesToShare()) },
        onToggleArticle = { item -> viewModel.onToggleArticle(item) }
    )
}

/**
 * Takes plain state and callbacks instead of the view model, so a test or the preview can render
 * it with a hand-built ShareWishlistViewState.
 */
@Composable
@VisibleForTesting
fun ShareWishlistContent(
    viewState: ShareWishlistViewState,
    onNavigationClick: () -> Unit,
    onShareArticleClick: () -> Unit,
    onToggleArticle: (SelectableArticleViewState) -> Unit
) {
    Scaffold(
        topBar = {
            VISToolbar(
                title = stringResource(R.string.wishlist_share_title),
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
            Title(modifier = Modifier.padding(horizontal = 16.dp))
            // weight(1f) gives the grid whatever height is left after the title, divider and share
            // action. This keeps those three visible at the bottom while only the grid scrolls;
            // with fillMaxSize alone the grid would claim the full height.
            Articles(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 16.dp, bottom = 4.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxSize(),
                state = viewState,
                onToggleArticle = onToggleArticle
            )
            HorizontalDivider(
                thickness = 1.dp,
                color = VISTheme.colors.greyscale10
            )
            // The label is a StringResource resolved against the current Context on each
            // composition. The button's enabled flag comes straight from the view state, so this
            // screen never works out either value itself.
            ShareAction(
                modifier = Modifier.padding(horizontal = 16.dp),
                enabled = viewState.isShareButtonEnabled,
                label = viewState.selectedArticleCountLabel.resolve(LocalContext.current),
                onClick = onShareArticleClick
            )
        }
    }
}

@Composable
@Suppress("LongMethod")
private fun Title(modifier: Modifier) {
    Text(
        text = stringResource(R.string.wishlist_share_select_books),
        modifier = modifier,
        style = VISTheme.typography.textStandard
    )
}

@Composable
private fun Articles(
    modifier: Modifier,
    state: ShareWishlistViewState,
    onToggleArticle: (SelectableArticleViewState) -> Unit
) {
    // Tablets get a 4-column grid and other devices get 2, so 6 articles fill two rows on a tablet
    // and three rows on a phone.
    val columns = if (isTablet()) 4 else 2

    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        contentPadding = PaddingValues(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // The lambda parameter shadows the outer state and refers to one article's selectable
        // state. No key is given, so grid items are identified by their position in the list.
        items(items = state.articles) { state ->
            ArticleItem(
                state = state,
                onToggleArticle = { onToggleArticle(it) }
            )
        }
    }
}

@Composable
private fun ArticleItem(
    state: SelectableArticleViewState,
    onToggleArticle: (SelectableArticleViewState) -> Unit
) {
    // Each tile has a fixed height of 195dp. Tapping anywhere on the tile and tapping the checkbox
    // both call onToggleArticle with the same item, so either gesture flips the selection once.
    Box(
        modifier = Modifier
            .height(195.dp)
            .dropShadow(
                color = VISTheme.colors.greyscale70,
                alpha = 0.15f,
                shadowRadius = 10.dp
            )
            .background(color = VISTheme.colors.greyscale00)
            .clickable { onToggleArticle(state) }
    ) {
        // Only disk caching is switched off for the cover request. The article title doubles as
        // the image's content description for accessibility.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(state.uiArticle.coverUrl)
                    .diskCachePolicy(CachePolicy.DISABLED)
                    .build()
            ),
            contentDescription = state.uiArticle.title,
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        )
        // The checkbox is aligned to the top-right corner and then shifted 20dp right and 20dp up,
        // so it sits over the tile's corner and partly outside the Box bounds. Its checked state
        // mirrors isSelected from the view state and is not kept locally.
        Checkbox(
            checked = state.isSelected,
            onCheckedChange = { onToggleArticle(state) },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = 20.dp, y = (-20).dp),
            colors = CheckboxDefaults.colors(
                uncheckedColor = VISTheme.colors.greyscale40,
            )
        )
    }
}

@Composable
private fun ShareAction(
    modifier: Modifier,
    enabled: Boolean,
    label: String,
    onClick: () -> Unit
) {
    // Groups the count label above the full-width share button on an opaque background, with 8dp
    // of padding below the button.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(VISTheme.colors.greyscale00)
            .padding(bottom = 8.dp)
    ) {
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp),
            textAlign = TextAlign.Center,
            style = VISTheme.typography.textLargeStrong
        )
        // Clicks are tracked under the wishlist component with a fixed interaction string, which
        // does not include the actual selected count.
        VISButton(
            style = ButtonStyle.primary,
            text = stringResource(R.string.wishlist_share_share),
            onClick = { onClick() },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            enabled = enabled,
            clickEventParameter = ClickEventParameter(
                component = TrackingConst.Component.WISHLIST,
                interaction = "teilen - SelektierteArtikelCount"
            )
        )
    }
}

@Suppress("LongMethod")
@Preview
@Composable
private fun Preview_ShareWishlistContent() {
    // The sample state has three articles with two selected. The count label is built with 2 so
    // that it matches the selection.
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
            selectedArticleCountLabel = StringResource(
                R.string.wishlist_share_selected_articles,
                2
            )
        ),
        onNavigationClick = {},
        onShareArticleClick = {},
        onToggleArticle = { _ -> },
    )
}
