/*
 * Lays out the article detail screen for wide screens as two side-by-side columns inside one
 * vertically scrolling column, with extra article info below them. TabletContent owns the screen
 * scroll state, a ComposeScrollHelper and two saved column heights. Left and Right each write
 * their measured height into one of those states, and Left reads both heights and the scroll
 * position to shift its image box down while the right column is taller. Right hands the scroll
 * helper to MainArticleInfoSection so it can scroll the whole screen to an item. A preview renders
 * the layout in VISTheme with stub states and a feature config.
 */
package eu.alvilio.adp.ui.basestructure

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import eu.alvilio.adp.ui.ArticleDetailViewState
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.oldvariantselection.colorselection.ColorSelectionItemViewState
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.TextConfig
import eu.alvilio.ui.design.theme.VISTheme

/**
 * Draws the image gallery in the left half of the row; the RowScope is passed in because weight
 * can only be called with a RowScope receiver.
 */
@Composable
private fun Left(
    scope: RowScope,
    leftColumnHeight: MutableIntState,
    rightColumnHeight: MutableIntState,
    screenScrollState: ScrollState,
    success: ArticleDetailViewState.Success,
    wishListVisibility: MutableState<Boolean>,
) {
    // The end side uses the middle padding, matching the start padding of Right, so the gap
    // between the two columns is built from middle padding on both sides.
    val imageSectionPadding = PaddingValues(
        start = dimensionResource(id = R.dimen.global_padding_start),
        end = dimensionResource(id = R.dimen.global_padding_middle)
    )
    Box(
        modifier = with(scope) {
            // Each layout pass stores this column's height in pixels, which the offset block below
            // compares with the right column's height.
            Modifier
                .onGloballyPositioned { position -> leftColumnHeight.intValue = position.size.height }
                .weight(1f)
        }
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 0.dp)
            .offset {
                // Moves the image along with the screen scroll, at most by the height difference of the columns
                val heightDifference = (rightColumnHeight.intValue - leftColumnHeight.intValue).coerceAtLeast(0)
                IntOffset(
                    0,
                    if (screenScrollState.value < heightDifference) screenScrollState.value else heightDifference
                )
            }
    ) {
        ImageSection(
            success.galleryViewState,
            imageSectionPadding,
            wishListVisibility
        )
    }
}

/**
 * Draws the article info in the right half and reports its height, so Left can work out how far
 * its image may follow the scroll.
 */
@Composable
private fun Right(
    scope: RowScope,
    rightColumnHeight: MutableIntState,
    success: ArticleDetailViewState.Success,
    formatSelectionScrollStates: List<ScrollState>,
    onColorVariantClick: (ColorSelectionItemViewState) -> Unit,
    scrollHelper: ComposeScrollHelper,
    onStartAudioSample: () -> Unit,
    purchaseFloatingButtonVisibilityState: MutableState<Boolean>,
    toolbarTitleState: MutableState<String>,
    config: FeatureConfig,
) {
    Column(
        modifier = with(scope) { Modifier.weight(1f) }
            .onGloballyPositioned {
                rightColumnHeight.intValue = it.size.height
            }
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val contentPadding = PaddingValues(
            start = dimensionResource(id = R.dimen.global_padding_middle),
            end = dimensionResource(id = R.dimen.global_padding_end)
        )
        // The scroll helper is passed both as a scroll-to-item callback and as the helper itself.
        MainArticleInfoSection(
            success,
            formatSelectionScrollStates,
            onColorVariantClick,
            { scrollHelper.scrollToItem(it) },
            { onStartAudioSample() },
            scrollHelper,
            contentPadding,
            purchaseFloatingButtonVisibilityState,
            toolbarTitleState,
            config
        )
    }
}

@Composable
fun TabletContent(
    viewState: ArticleDetailViewState.Success,
    formatSelectionScrollStates: List<ScrollState>,
    screenScrollState: ScrollState,
    onColorVariantClick: (ColorSelectionItemViewState) -> Unit,
    onOpenCustomerReviewInformationSheet: () -> Unit,
    modifier: Modifier = Modifier,
    onStartAudioSample: () -> Unit,
    toolbarWishListIconVisibilityState: MutableState<Boolean>,
    toolbarTitleState: MutableState<String>,
    purchaseFloatingButtonVisibilityState: MutableState<Boolean>,
    featureConfig: FeatureConfig,
) {

    val coroutineScope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    // Remembered without keys, so the helper keeps the coroutine scope, configuration and scroll
    // state from the first composition.
    val scrollHelper =
        remember { ComposeScrollHelper(coroutineScope, configuration, screenScrollState) }

    // Both heights start at 0, so the height difference is 0 and the image stays put until both
    // columns have been measured. rememberSaveable keeps the last measured values when the screen
    // is recreated.
    val rightColumnHeight = rememberSaveable { mutableIntStateOf(0) }
    val leftColumnHeight = rememberSaveable { mutableIntStateOf(0) }

    // One scroll state moves both columns together; Left offsets its content against that scroll.
    Column(
        modifier = modifier.verticalScroll(screenScrollState)
    ) {
        // Left and Right each take weight 1f, so they share the row width equally.
        Row {
            Left(
                scope = this,
                leftColumnHeight = leftColumnHeight,
                rightColumnHeight = rightColumnHeight,
                screenScrollState = screenScrollState,
                success = viewState,
                wishListVisibility = toolbarWishListIconVisibilityState
            )
            Right(
                scope = this,
                rightColumnHeight = rightColumnHeight,
                success = viewState,
                formatSelectionScrollStates = formatSelectionScrollStates,
                onColorVariantClick = onColorVariantClick,
                scrollHelper = scrollHelper,
                onStartAudioSample = onStartAudioSample,
                purchaseFloatingButtonVisibilityState = purchaseFloatingButtonVisibilityState,
                toolbarTitleState = toolbarTitleState,
                config = featureConfig
            )
        }
        // Padding of 24dp on every side makes this spacer 48dp tall.
        Spacer(modifier = Modifier.padding(24.dp))
        // Spans the full width below both columns and uses the same scroll helper as the right
        // column.
        ExtraArticleInfoSection(
            viewState,
            onOpenCustomerReviewInformationSheet,
            scrollHelper
        )
    }
}

@Composable
private fun Preview_ArticleDetailScreenSuccessTablet(
    parameterData: ArticleDetailViewState.Success,
) {
    VISTheme {
        // Passes an empty list of format scroll states and a fresh ScrollState starting at 0.
        TabletContent(
            viewState = parameterData,
            formatSelectionScrollStates = emptyList(),
            screenScrollState = ScrollState(0),
            onColorVariantClick = { },
            onOpenCustomerReviewInformationSheet = { },
            onStartAudioSample = { },
            toolbarWishListIconVisibilityState = remember { mutableStateOf(value = true) },
            toolbarTitleState = remember { mutableStateOf(value = "") },
            purchaseFloatingButtonVisibilityState = remember { mutableStateOf(value = false) },
            featureConfig = object : FeatureConfig {
                override fun isFeatureEnabled(feature: Feature): Boolean {
                    return true
                }

                override fun getText(textConfig: TextConfig): String {
                    return "Text"
                }

                override fun getTextList(textConfig: TextConfig): List<String> {
                    return listOf("Text 1", "Text 2", "Text 3")
                }
            })
    }
}
