/*
 * Renders one or more horizontally scrolling sliders of selectable format options, each with an
 * optional heading above it and a divider below it. FormatSelection works out one item width for
 * every slider from the usable screen width and the largest option count, picks the padding for
 * tablet or phone, and draws a FormatSelectionSlider per slider. Each option click is first
 * reported through the tracking facade and then passed to the view state's callback. The caller
 * supplies scroll states by slider index, so scroll positions can live outside this composable.
 * Each slider also scrolls once so that a preselected option after the third one is in view.
 */
package eu.alvilio.adp.ui.formatselection

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import eu.alvilio.adp.ui.R
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.colorcircle.ArticleColorCircle
import eu.alvilio.ui.design.element.card.CardStyle
import eu.alvilio.ui.design.element.card.VISCard
import eu.alvilio.ui.design.theme.PreviewVISTheme
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.theme.isTablet
import eu.alvilio.ui.design.util.LocalTrackingFacade
import eu.alvilio.ui.utils.AutoSizeWidthCalculator
import kotlinx.coroutines.launch

/**
 * Pixels left to the left of the selected card when a slider scrolls to it automatically, because
 * ScrollState.scrollTo works in pixels, not dp.
 */
private const val SPACE_LEFT_WITHIN_SLIDER = 150

@Composable
fun FormatSelection(
    modifier: Modifier = Modifier,
    viewState: FormatSelectionViewState,
    formatSelectionScrollStates: List<ScrollState>
) {
    // An empty slider list composes nothing, not even the outer column, so the code below can
    // assume there is at least one slider.
    if (viewState.sliders.isEmpty()) return
    val trackingFacade = LocalTrackingFacade.current
    val context = LocalContext.current
    // Total screen width
    val configuration = LocalConfiguration.current
    // Screen width in dp as a plain Int, which is the unit AutoSizeWidthCalculator takes.
    val screenWidth = configuration.screenWidthDp.dp.value.toInt()

    // Available width, depending on device
    val availableWidth =
        if (isTablet()) {
            // On tablets, item widths are sized against half the screen, so an 800dp screen sizes
            // items as if it were 400dp wide.
            screenWidth / 2
        } else {
            screenWidth
        }

    // Maximum number of options of all sliders
    val maxOptionsCount = viewState.sliders.maxOfOrNull { it.options.size } ?: 0

    // Item widths depending on available options
    val itemWidth =
        AutoSizeWidthCalculator.calculateItemWidth(
            screenWidth = availableWidth,
            minItemWidth = 100.dp.value.toInt(),
            itemMargin = 16.dp.value.toInt(),
            teaseWidth = 16.dp.value.toInt(),
            itemCount = maxOptionsCount,
            maxItemWidth = 120.dp.value.toInt()
        )
    // Tablets get only end padding inside the sliders, since the whole column is padded on every
    // side below; phones get the global start and end padding.
    val contentPadding =
        if (isTablet()) {
            PaddingValues(
                end = dimensionResource(R.dimen.global_padding_end)
            )
        } else {
            PaddingValues(
                start = dimensionResource(R.dimen.global_padding_start),
                end = dimensionResource(R.dimen.global_padding_end)
            )
        }

    // Only provide padding if used on a tablet
    val padding =
        when (isTablet()) {
            // Tablets pad the outer column with the middle padding; phones get 0dp here because
            // they take their side padding from contentPadding.
            true -> dimensionResource(R.dimen.global_padding_middle)
            false -> 0.dp
        }
    Column(
        modifier = modifier.padding(padding),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The slider index chooses the scroll state, the tracking component and the line limit;
        // only the first slider lets titles wrap to two lines.
        viewState.sliders.forEachIndexed { index, slider ->
            val formatSelectionScrollState = formatSelectionScrollStates.getOrNull(index) ?: rememberScrollState()

            FormatSelectionSlider(
                viewState = slider,
                formatSelectionScrollState = formatSelectionScrollState,
                onOptionClicked = { optionViewState ->
                    track(
                        index = index,
                        optionViewState = optionViewState,
                        trackingFacade = trackingFacade,
                        context = context
                    )
                    viewState.onOptionClicked(optionViewState)
                },
                contentPadding = contentPadding,
                itemWidth = itemWidth,
                maxLines = if (index == 0) 2 else 1
            )
        }
    }
}

/**
 * Sends one click event for a chosen option; the component is set by slider position, and any
 * slider after the second is reported as UNKNOWN.
 */
private fun track(
    index: Int,
    optionViewState: FormatSelectionOptionViewState,
    trackingFacade: TrackingFacade,
    context: Context
) {
    val component =
        when (index) {
            0 -> TrackingConst.Component.ARTICLE_FORMAT_SELECTION_SLIDER_1
            1 -> TrackingConst.Component.ARTICLE_FORMAT_SELECTION_SLIDER_2
            else -> TrackingConst.Component.UNKNOWN
        }
    // The first slider's label is the title alone; later sliders add the price resolved with the
    // context, for example a title and its price joined by " - ".
    val name =
        when (index) {
            0 -> optionViewState.title
            else -> {
                optionViewState.title + " - " + optionViewState.formattedPrice?.resolve(context)
            }
        }
    // The interaction string is the same for every slider; only component and label tell the
    // clicks apart.
    trackingFacade.trackCustomEvent(
        CustomEvent.ClickEvent(
            component = component,
            interaction = "auswahl",
            label = name
        )
    )
}

@Composable
fun FormatSelectionSlider(
    viewState: FormatSelectionSlider,
    formatSelectionScrollState: ScrollState,
    onOptionClicked: (FormatSelectionOptionViewState) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    itemWidth: Int,
    maxLines: Int
) {
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()

    // Widest card width measured so far in this slider, starting at 0dp; it only grows and is
    // applied as every card's minimum width.
    var sliderWidth by remember { mutableStateOf(0.dp) }
    // Saved across configuration changes; it starts true when the scroll state is already away
    // from 0, so a restored slider does not jump again.
    val hasScrolledState = rememberSaveable { mutableStateOf(formatSelectionScrollState.value != 0) }

    Column {
        // Optional heading, indented by the same start padding as the first card so the two line
        // up.
        Row {
            viewState.uniqueAttributeLabel?.let { uniqueAttribute ->
                val context = LocalContext.current
                Text(
                    modifier =
                        Modifier
                            .padding(
                                start = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
                                bottom = 14.dp
                            ),
                    text = uniqueAttribute.resolve(context),
                    style = VISTheme.typography.textStandardStrong
                )
            }
        }
        // The row takes its height from its children's maximum intrinsic height, and the bottom
        // padding keeps the cards clear of the divider.
        Row(
            modifier =
                modifier
                    .horizontalScroll(formatSelectionScrollState)
                    .height(IntrinsicSize.Max)
                    .padding(bottom = 16.dp)
        ) {
            // Left padding
            Spacer(Modifier.padding(start = contentPadding.calculateStartPadding(LayoutDirection.Ltr)))
            // Each card gets a fixed item width; its measured size feeds back into sliderWidth as
            // the shared minimum.
            viewState.options.forEachIndexed { optionIndex, option ->
                FormatOption(
                    viewState = option,
                    modifier =
                        Modifier
                            .width(itemWidth.dp)
                            .widthIn(min = sliderWidth)
                            .onSizeChanged { size: IntSize ->
                                with(density) {
                                    // The measured size comes in pixels and is converted with the
                                    // current density before it is compared with the dp state.
                                    val currentWidth = size.width.toDp()
                                    // Only a larger width updates the state; for example, cards
                                    // measured at 100dp and then 112dp leave sliderWidth at 112dp,
                                    // and a smaller card later does not shrink it.
                                    if (currentWidth > sliderWidth) {
                                        sliderWidth = currentWidth
                                    }
                                }
                            }.onGloballyPositioned { layoutCoordinates: LayoutCoordinates ->
                                // Scroll once to a selected option beyond the third one, leaving 150px to its left
                                if (!hasScrolledState.value &&
                                    option.isSelected &&
                                    optionIndex > 2 &&
                                    formatSelectionScrollState.value == 0
                                ) {
                                    // The flag is set before the coroutine starts, so layout
                                    // passes that happen while the scroll runs do not launch a
                                    // second scroll.
                                    hasScrolledState.value = true
                                    // Because the slider has not scrolled yet, the root x position
                                    // is the card's offset plus the row's own left offset; a card
                                    // at 900px scrolls the slider to 750px.
                                    scope.launch {
                                        formatSelectionScrollState.scrollTo(
                                            layoutCoordinates.positionInRoot().x.toInt() -
                                                SPACE_LEFT_WITHIN_SLIDER
                                        )
                                    }
                                }
                            },
                    maxLines = maxLines,
                    onClick = onOptionClicked
                )
                // Gaps go only between cards, so n options get n - 1 spacers of 16dp and no
                // trailing gap before the end padding.
                if (optionIndex != viewState.options.size - 1) {
                    Spacer(Modifier.padding(start = 16.dp))
                }
            }
            // Right padding
            Spacer(Modifier.padding(end = contentPadding.calculateEndPadding(LayoutDirection.Ltr)))
        }
        // A 1dp divider closes each slider, so stacked sliders are visually separated.
        HorizontalDivider(
            thickness = 1.dp,
            color = VISTheme.colors.greyscale20
        )
    }
}

/**
 * Passes no scroll states, so every slider in the preview uses its locally remembered fallback.
 */
@Composable
@Preview
private fun Preview_FormatSelection(
    viewState: FormatSelectionViewState
) {
    PreviewVISTheme {
        FormatSelection(
            viewState = viewState,
            formatSelectionScrollStates = emptyList()
        )
    }
}

@Composable
private fun FormatOption(
    viewState: FormatSelectionOptionViewState,
    modifier: Modifier = Modifier,
    maxLines: Int,
    onClick: (FormatSelectionOptionViewState) -> Unit
) {
    // Values read once per composition; the price text is resolved against the current context,
    // the same way tracking resolves it.
    val title = viewState.title
    val context = LocalContext.current
    val formattedPrice = viewState.formattedPrice?.resolve(context)
    val isSelected = viewState.isSelected
    // The card's selected look comes from the view state, and a click hands the whole option view
    // state back to the caller rather than an index.
    VISCard(
        style = CardStyle.cardStyle,
        content = {
            viewState.iconRes?.let { icon ->
                Icon(
                    painter = painterResource(icon),
                    modifier =
                        Modifier
                            .padding(
                                top = 8.dp,
                                bottom = 8.dp
                            ),
                    contentDescription = "Gruppen Icon"
                )
            }
            viewState.imageUrl?.let { imageUrl ->
                AsyncImage(
                    model = imageUrl,
                    contentDescription = "Artikel Bild",
                    modifier =
                        Modifier
                            .padding(
                                top = 4.dp,
                                bottom = 8.dp
                            ).size(40.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .background(VISTheme.colors.greyscale00),
                    contentScale = ContentScale.Crop
                )
            }
            viewState.colorSelectionViewState?.let { colorSelectionViewState ->
                ArticleColorCircle(
                    viewState = colorSelectionViewState,
                    modifier =
                        Modifier
                            .padding(
                                bottom = 8.dp
                            ).size(40.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .background(VISTheme.colors.greyscale00)
                )
            }
            Text(
                text = title,
                textAlign = TextAlign.Center,
                maxLines = maxLines,
                style = VISTheme.typography.textStandard.copy(hyphens = Hyphens.Auto),
                overflow = TextOverflow.Ellipsis
            )
            formattedPrice?.let { price ->
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = price,
                    color =
                        if (viewState.isDiscounted) {
                            // Discounted prices use the sale color; all other prices use the grey
                            // tone.
                            VISTheme.colors.systemSale
                        } else {
                            VISTheme.colors.greyscale70
                        },
                    textAlign = TextAlign.Center,
                    style = VISTheme.typography.textStandardStrong
                )
            }
        },
        modifier = modifier,
        isSelected = isSelected,
        onClick = {
            onClick(viewState)
        }
    )
}
