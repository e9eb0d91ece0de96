/*
 * Renders a titled, horizontally scrolling row of article cards whose content comes from a state
 * holder's LiveData view state. ArticleSlider observes the holder and hands each emitted state,
 * wrapped in the theme, to ArticleSliderContent. That composable draws the title and then a body
 * chosen by the state: cards, an error message with a retry button, or a loading indicator. The
 * card row sizes every card from the screen width and reports clicks, full visibility and
 * lifecycle stop through the event callbacks carried on the view state. Previews show the loading
 * and error states.
 */
package eu.alvilio.ui.articleslider

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import eu.alvilio.domain.tracking.TrackingConst.Component
import eu.alvilio.ui.R
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder.ArticleSliderErrorEvents
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder.ArticleSliderViewState
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder.ArticleSliderViewState.ArticleSliderSuccessViewState
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder.ArticleSliderViewState.Error
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder.ArticleSliderViewState.Hidden
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.Loading
import eu.alvilio.ui.utils.AutoSizeWidthCalculator
import eu.alvilio.ui.utils.EmptyString
import eu.alvilio.ui.utils.isItemFullyVisible

@Composable
public fun ArticleSlider(
    modifier: Modifier = Modifier,
    trackingComponent: Component?,
    articleSliderStateHolder: ArticleSliderStateHolder<Any>,
) {
    val viewState by articleSliderStateHolder.viewState.observeAsState()
    // observeAsState yields null until the LiveData emits, so nothing, not even the theme, is
    // composed before the first state arrives.
    val viewStateNonNull = viewState ?: return
    VISTheme {
        ArticleSliderContent(modifier, trackingComponent, viewStateNonNull)
    }
}

@Composable
public fun ArticleSliderContent(
    modifier: Modifier = Modifier,
    trackingComponent: Component?,
    viewState: ArticleSliderViewState,
) {
    // Hidden states and successes with no items return before the title is drawn, so the section
    // takes up no space at all.
    if (
        viewState is Hidden ||
        (viewState is ArticleSliderSuccessViewState && viewState.items.isEmpty())
    ) {
        return
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = viewState.title.resolve(LocalContext.current),
            modifier = Modifier.padding(dimensionResource(R.dimen.global_padding_default)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = VISTheme.typography.headlineMedium,
        )
        // Every body (cards, error or loading) gets the same minimum height, so switching between
        // states keeps the section at least this tall. Cards that show article information reserve
        // 353dp and the others 195dp.
        val height = if (viewState.showArticleInformation) 353.dp else 195.dp
        val modifierArticleSliderContent = Modifier
            .padding(bottom = 16.dp)
            .heightIn(min = height)
            .fillMaxWidth()
        when (viewState) {
            is ArticleSliderSuccessViewState -> {
                val lifecycleOwner = LocalLifecycleOwner.current
                // The observer is registered only while the success branch is in composition and
                // is keyed on the lifecycle owner. If the owner changes, onDispose removes the old
                // observer before a new one is added.
                DisposableEffect(lifecycleOwner) {
                    // Notify the state holder when the lifecycle owner is stopped
                    val observer = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_STOP) {
                            viewState.events.onStop()
                        }
                    }
                    lifecycleOwner.lifecycle.addObserver(observer)
                    // Without this removal the observer would stay on the lifecycle after the
                    // state changes to loading or error and would keep calling onStop.
                    onDispose {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                }
                ArticleSliderSuccessContent(
                    modifier = modifierArticleSliderContent,
                    trackingComponent = trackingComponent,
                    viewState = viewState,
                )
            }
            is Error -> {
                Column(
                    modifier = modifierArticleSliderContent,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = viewState.text.resolve(LocalContext.current),
                        modifier = Modifier.padding(bottom = 32.dp),
                    )
                    // The retry callback is passed straight through, so reloading is left entirely
                    // to the events object on the error state.
                    VISButton(
                        style = ButtonStyle.secondary,
                        text = stringResource(id = R.string.fa_button_try_again),
                        onClick = viewState.events.onRetryClick,
                        leadingIcon = null,
                    )
                }
            }
            is ArticleSliderViewState.Loading -> {
                Loading(modifierArticleSliderContent)
            }
            is Hidden -> {}
        }
    }
}

@Composable
public fun ArticleSliderSuccessContent(
    modifier: Modifier = Modifier,
    trackingComponent: Component?,
    viewState: ArticleSliderSuccessViewState,
) {
    // The same guard as in ArticleSliderContent, repeated so this composable also draws nothing
    // when it is called directly with an empty list.
    if (viewState.items.isEmpty()) {
        return
    }
    val screenWidth: Int = LocalConfiguration.current.screenWidthDp
    val screenHeight: Int = LocalConfiguration.current.screenHeightDp

    // remember has no keys, so the width is computed once while this composable stays in
    // composition. Later changes to the screen width or item count do not resize the cards. The
    // 16dp side margins are taken off both edges first, so a 360dp screen is passed as 328.
    val itemWidth = remember {
        AutoSizeWidthCalculator.calculateItemWidth(
            screenWidth = screenWidth - 16 * 2,
            minItemWidth = 144,
            teaseWidth = 208,
            itemMargin = 16,
            itemCount = viewState.items.size,
        )
    }

    val lazyRowState = rememberLazyListState()
    LazyRow(
        state = lazyRowState,
        modifier = modifier.testTag("article_slider"),
        contentPadding = PaddingValues(
            start = dimensionResource(id = R.dimen.global_padding_start),
            end = dimensionResource(id = R.dimen.global_padding_end),
        ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Keys must be unique within the LazyRow, and Compose throws on a duplicate matNr. Keys
        // let the scroll position and item state follow an article when the list is reordered.
        itemsIndexed(
            items = viewState.items,
            key = { _, item -> item.uiArticle.matNr },
        ) { index, item ->
            ArticleSliderItem(
                viewState = item,
                modifier = Modifier
                    .width(itemWidth.dp)
                    .clickable {
                        // The index is the card's position in the current items list, as given by
                        // itemsIndexed.
                        viewState.events.onArticleClick(item.uiArticle, index)
                    }
                    .onGloballyPositioned { layoutCoordinates ->
                        if (layoutCoordinates.isItemFullyVisible(screenWidth, screenHeight)) {
                            // onGloballyPositioned runs on every layout or position change,
                            // including each scroll frame. This callback can therefore fire many
                            // times for the same card while it stays fully visible within the
                            // screen bounds.
                            viewState.events.onArticleVisible(item.uiArticle, index)
                        }
                    },
                component = trackingComponent,
                onAddToCartClick = viewState.events.onAddToCartClick,
                onWishlistClick = viewState.events.onWishlistClick,
            )
        }
    }
}

@Composable
private fun ArticleSliderPreview(
    viewState: ArticleSliderSuccessViewState,
) {
    ArticleSliderContent(
        trackingComponent = Component.WISHLIST,
        viewState = viewState,
    )
}

@Preview(showBackground = true)
@Composable
private fun ArticleSliderLoadingPreview() {
    // Shows the taller placeholder, because showArticleInformation is true.
    ArticleSliderContent(
        trackingComponent = Component.WISHLIST,
        viewState = ArticleSliderViewState.Loading(showArticleInformation = true),
    )
}

@Preview(showBackground = true)
@Composable
private fun ArticleSliderErrorPreview() {
    // The error text is empty, so this preview shows only the retry button, and the button does
    // nothing when clicked.
    ArticleSliderContent(
        trackingComponent = Component.WISHLIST,
        viewState = Error(
            text = EmptyString,
            events = ArticleSliderErrorEvents(onRetryClick = {}),
            showArticleInformation = true,
        ),
    )
}
