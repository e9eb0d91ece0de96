/*
 * Lays out the phone variant of the article detail success screen as one vertically scrolling
 * column: a full-width image gallery, the main article info, a fixed gap, then the extra article
 * info. A pending scroll request is taken from the one-shot event and passed to
 * ComposeScrollHelper, which the sections also receive so they can trigger scrolls themselves. The
 * toolbar title, wish-list icon and purchase button visibility are MutableState values owned by
 * the caller and handed down for the sections to write. A preview renders the screen with stub
 * callbacks and a feature config that switches everything on.
 */
package eu.alvilio.adp.ui.basestructure

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import eu.alvilio.adp.ui.ArticleDetailViewState
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.oldvariantselection.colorselection.ColorSelectionItemViewState
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.TextConfig
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.events.LiveDataEvent

@Composable
@Suppress("LongMethod", "UnusedPrivateMember")
fun PhoneContent(
    viewState: ArticleDetailViewState.Success,
    scrollingEvent: LiveDataEvent<out ArticleDetailScreenScrollItem>?,
    formatSelectionScrollStates: List<ScrollState>,
    screenScrollState: ScrollState,
    onColorVariantClick: (ColorSelectionItemViewState) -> Unit,
    onOpenCustomerReviewInformationSheet: () -> Unit,
    modifier: Modifier = Modifier,
    onStartAudioSample: () -> Unit,
    purchaseFloatingButtonVisibilityState: MutableState<Boolean>,
    toolbarTitleState: MutableState<String>,
    toolbarWishListIconVisibilityState: MutableState<Boolean>,
    composeScrollHelper: ComposeScrollHelper,
    featureConfig: FeatureConfig,
) {

    // Horizontal insets come from dimension resources and go only to the main info section, so the
    // image section can span the full width.
    val contentPadding = PaddingValues(
        start = dimensionResource(R.dimen.global_padding_start),
        end = dimensionResource(R.dimen.global_padding_end)
    )

    // getContentIfNotHandled hands out the scroll target once, so later recompositions do not
    // scroll to it again. A null event or one that was already handled causes no scroll.
    scrollingEvent?.getContentIfNotHandled()?.let { articleDetailScreenScrollItem ->
        composeScrollHelper.scrollToItem(articleDetailScreenScrollItem)
    }

    // Taking the scroll state as a parameter leaves it with the caller, which keeps its position
    // and can read or drive it.
    Column(
        modifier
            .verticalScroll(screenScrollState)
    ) {

        // Zero horizontal padding keeps the gallery edge to edge, unlike the padded main section.
        ImageSection(
            viewState.galleryViewState,
            PaddingValues(horizontal = 0.dp),
            toolbarWishListIconVisibilityState
        )

        // Scroll requests from inside this section go to the same helper that handles external
        // scroll events.
        MainArticleInfoSection(
            viewState,
            formatSelectionScrollStates,
            onColorVariantClick,
            { composeScrollHelper.scrollToItem(it) },
            { onStartAudioSample() },
            composeScrollHelper,
            contentPadding,
            purchaseFloatingButtonVisibilityState,
            toolbarTitleState,
            featureConfig
        )

        Spacer(Modifier.height(24.dp))

        ExtraArticleInfoSection(
            viewState,
            onOpenCustomerReviewInformationSheet,
            composeScrollHelper
        )
    }
}

@Preview
@Composable
private fun Preview_ArticleDetailScreenSuccessPhone(
    @PreviewParameter(ArticleDetailScreenParameterProvider::class)
    articleDetailScreenViewState: ArticleDetailViewState.Success
) {
    VISTheme {
        // The preview passes a null scrolling event, so no scroll is triggered, and an empty list
        // of format scroll states. The states are wrapped in remember so they keep their values
        // across recompositions.
        PhoneContent(
            viewState = articleDetailScreenViewState,
            scrollingEvent = null,
            formatSelectionScrollStates = listOf(),
            screenScrollState = ScrollState(0),
            onColorVariantClick = {},
            onOpenCustomerReviewInformationSheet = {},
            onStartAudioSample = {},
            purchaseFloatingButtonVisibilityState = remember { mutableStateOf(true) },
            toolbarWishListIconVisibilityState = remember { mutableStateOf(true) },
            toolbarTitleState = remember { mutableStateOf("") },
            composeScrollHelper = ComposeScrollHelper(
                rememberCoroutineScope(),
                LocalConfiguration.current, rememberScrollState(0)
            ),
            featureConfig = object : FeatureConfig {
                // Every feature reports as enabled and all texts come back fixed, so feature-gated
                // parts appear in the preview.
                override fun isFeatureEnabled(feature: Feature): Boolean = true
                override fun getText(textConfig: TextConfig): String = "Text"
                override fun getTextList(textConfig: TextConfig): List<String> = listOf("")
            }
        )
    }
}
