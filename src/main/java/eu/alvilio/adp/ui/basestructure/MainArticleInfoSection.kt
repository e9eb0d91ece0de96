package eu.alvilio.adp.ui.basestructure

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import eu.alvilio.adp.ui.ArticleDetailViewState
import eu.alvilio.adp.ui.audioplayer.AudioSampleComponent
import eu.alvilio.adp.ui.bonusprogram.BonusProgramsComponent
import eu.alvilio.adp.ui.description.DescriptionComponent
import eu.alvilio.adp.ui.formatselection.FormatSelection
import eu.alvilio.adp.ui.meta.MetaComponent
import eu.alvilio.adp.ui.oldvariantselection.OldVariantSelectionComponent
import eu.alvilio.adp.ui.oldvariantselection.colorselection.ColorSelectionItemViewState
import eu.alvilio.adp.ui.price.PriceComponent
import eu.alvilio.adp.ui.purchaseBox.PurchaseBoxComponent
import eu.alvilio.adp.ui.readingsample.ReadingSample
import eu.alvilio.adp.ui.stars.StarsComponent
import eu.alvilio.domain.repository.FeatureConfig
import unnamed.TitleComponent

/**
 * The upper part of the article page, in reading order: title, rating, price, colour variants,
 * formats, purchase box, bonus programs, audio sample, reading sample, description and product
 * details. Phone and tablet layouts both place it in their column. The title component hands its
 * text to the toolbar once it has scrolled out of sight; the purchase box, description and product
 * details register the scroll tags that the stars, the sticky button and the title links scroll to.
 */
@Composable
fun ColumnScope.MainArticleInfoSection(
    success: ArticleDetailViewState.Success,
    formatSelectionScrollStates: List<ScrollState>,
    onColorVariantClick: (ColorSelectionItemViewState) -> Unit,
    onScrollTo: (ArticleDetailScreenScrollItem) -> Unit,
    onStartAudioSample: () -> Unit,
    composeScrollHelper: ComposeScrollHelper,
    contentPadding: PaddingValues,
    purchaseFloatingButtonVisibilityState: MutableState<Boolean>,
    toolbarTitleState: MutableState<String>,
    featureConfig: FeatureConfig,
) {
    // The price shows the figures of the purchase box tab that is selected, so both share it.
    val selectedPurchaseBoxTab = rememberSaveable { mutableIntStateOf(0) }

    TitleComponent(
        modifier = Modifier.padding(contentPadding),
        titleViewState = success.titleViewState,
        toolbarTitleState = toolbarTitleState,
    )

    StarsComponent(
        viewState = success.starRatingViewState,
        modifier = Modifier.padding(contentPadding),
        onScrollTo = onScrollTo,
    )

    PriceComponent(
        viewState = success.priceViewState,
        selectedPurchaseBoxTab = selectedPurchaseBoxTab,
        modifier = Modifier.padding(contentPadding),
    )

    OldVariantSelectionComponent(
        viewState = success.colorSelectionViewState,
        modifier = Modifier.padding(contentPadding),
        onItemClick = onColorVariantClick,
    )

    FormatSelection(
        viewState = success.formatSelectionViewState,
        formatSelectionScrollStates = formatSelectionScrollStates,
    )

    PurchaseBoxComponent(
        modifier = Modifier
            .padding(contentPadding)
            .setScrollTag(
                composeScrollHelper = composeScrollHelper,
                scrollItem = ArticleDetailScreenScrollItem.PurchaseBox,
            ),
        viewState = success.purchaseBoxViewState,
        composeScrollHelper = composeScrollHelper,
        isPurchaseFloatingButtonVisibleState = purchaseFloatingButtonVisibilityState,
        selectedTab = selectedPurchaseBoxTab,
    )

    BonusProgramsComponent(
        viewState = success.bonusProgramViewState,
        modifier = Modifier.padding(contentPadding),
    )

    AudioSampleComponent(
        audioPlayerViewState = success.audioPlayerViewState,
        onStartAudioSample = onStartAudioSample,
        modifier = Modifier.padding(contentPadding),
    )

    val readingSample = success.descriptionViewState.readingSampleViewState
    if (readingSample.showReadingSample) {
        ReadingSample(
            modifier = Modifier.padding(contentPadding),
            onReadingSampleClicked = readingSample.onReadingSampleClicked,
        )
    }

    // Collapsing a long text scrolls back to its start, so the reader is not left further down.
    DescriptionComponent(
        viewState = success.descriptionViewState,
        modifier = Modifier
            .padding(contentPadding)
            .setScrollTag(
                composeScrollHelper = composeScrollHelper,
                scrollItem = ArticleDetailScreenScrollItem.Description,
            ),
        onCollapsedClicked = { isCollapsed ->
            if (isCollapsed) onScrollTo(ArticleDetailScreenScrollItem.Description)
        },
    )

    MetaComponent(
        modifier = Modifier
            .padding(contentPadding)
            .setScrollTag(
                composeScrollHelper = composeScrollHelper,
                scrollItem = ArticleDetailScreenScrollItem.ProductDetails,
            ),
        viewState = success.metaViewState,
        onCollapsedClicked = { isCollapsed ->
            if (isCollapsed) onScrollTo(ArticleDetailScreenScrollItem.ProductDetails)
        },
    )
}
