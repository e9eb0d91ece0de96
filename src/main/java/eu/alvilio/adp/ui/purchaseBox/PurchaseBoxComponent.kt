/*
 * Renders the purchase box on the article detail screen, either as a single availability row for
 * an article that cannot be bought or as a tab row of delivery channels with the selected
 * channel's content below it. PurchaseBoxComponent registers the box with the scroll helper and
 * reports its visibility into the caller's floating-button state. The caller owns the selected tab
 * index: Tabs writes it on click, and TabContentArea reads it to pick one channel and dispatch on
 * its concrete type. Each channel content composable then lays out availability, texts and a
 * primary button with its own tracking component and interaction. Colours are read from the theme
 * through composable getters at composition time.
 */
package eu.alvilio.adp.ui.purchaseBox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.basestructure.ArticleDetailScreenScrollItem
import eu.alvilio.adp.ui.basestructure.ComposeScrollHelper
import eu.alvilio.adp.ui.basestructure.isVisibleObservation
import eu.alvilio.adp.ui.basestructure.setScrollTag
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.Ampel
import eu.alvilio.ui.design.element.AmpelType
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.Loading
import eu.alvilio.ui.hyperlinktext.HyperlinkText

/**
 * Boxed box on the article detail screen, which contains the purchase channels info. Additionally,
 * supports different ways of delivery channels.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmOverloads
@Composable
fun PurchaseBoxComponent(
    modifier: Modifier = Modifier,
    viewState: PurchaseBoxViewState,
    composeScrollHelper: ComposeScrollHelper,
    isPurchaseFloatingButtonVisibleState: MutableState<Boolean>,
    selectedTab: MutableIntState,
) {
    // Ripple effects are disabled inside the purchase box
    CompositionLocalProvider(
        LocalRippleConfiguration provides null,
    ) {
        // Read once so that the branch check and both tab composables below work on the same list
        // instance.
        val deliveryChannels = viewState.deliveryChannels
        // The scroll tag lets the screen find this box as the PurchaseBox item. The visibility
        // callback writes the inverse into the shared state, so the floating purchase button shows
        // only while the box is off screen. For example, visible = true sets the state to false.
        Column(
            modifier = modifier
                .setScrollTag(composeScrollHelper, ArticleDetailScreenScrollItem.PurchaseBox)
                .isVisibleObservation({ visible ->
                    isPurchaseFloatingButtonVisibleState.value = !visible
                }),
            verticalArrangement = Arrangement.Top,
        ) {
            // notBuyableAvailability takes precedence over the channels. If it is null and the
            // channel list is empty, the column stays empty but is still tagged and observed.
            if (viewState.notBuyableAvailability != null) {
                NotAvailableBox(availabilityViewState = viewState.notBuyableAvailability)
            } else if (deliveryChannels.isNotEmpty()) {
                // Tabs and TabContentArea read the same MutableIntState. A tab click writes
                // intValue, and the recomposition that follows renders the new channel's content.
                Tabs(selectedTab, deliveryChannels)

                // selectedTab must hold an index inside deliveryChannels, because TabContentArea
                // indexes the list directly. The preview starts it at 0.
                TabContentArea(selectedTab.intValue, deliveryChannels)
            }
        }
    }
}

/**
 * Picks the channel at the selected index and renders its content type. All four variants get the
 * same background shape. Only click and collect can switch to the error colour, which matches the
 * colour Tabs gives a selected tab whose channel has showError set.
 */
@Composable
private fun TabContentArea(
    selectedTabIndex: Int,
    deliveryChannels: List<PurchaseChannelViewState>,
) {
    val selectedTabContent = deliveryChannels[selectedTabIndex]
    // Only the bottom-end corner is rounded. The other corners stay square so the area joins the
    // selected tab above it.
    val shape = RoundedCornerShape(bottomEnd = 35.dp)
    when (selectedTabContent) {
        is PurchaseChannelViewState.OnlineDeliverPurchaseChannelViewState -> {
            OnlineDeliveryTabContent(
                viewState = selectedTabContent,
                modifier = Modifier
                    .background(color = selectedBackgroundColor, shape = shape)
            )
        }

        is PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState -> {
            ClickAndCollectTabContent(
                viewState = selectedTabContent,
                modifier = Modifier
                    .background(
                        color = if (selectedTabContent.showError) errorBackground else selectedBackgroundColor,
                        shape = shape,
                    )
            )
        }

        is PurchaseChannelViewState.DigitalPurchaseChannelViewState -> {
            DigitalPurchaseTabContent(
                viewState = selectedTabContent,
                modifier = Modifier
                    .background(color = selectedBackgroundColor, shape = shape)
            )
        }

        is PurchaseChannelViewState.AudioBookAboPurchaseChannelViewState -> {
            AudioBookAboTabContent(
                viewState = selectedTabContent,
                modifier = Modifier
                    .background(color = selectedBackgroundColor, shape = shape)
            )
        }
    }
}

/**
 * Shows optional availability and optional info text, then always shows the primary button. The
 * button's enabled and loading flags come from buttonState. When onCtaClick is null, a click does
 * nothing.
 */
@Composable
private fun DigitalPurchaseTabContent(
    viewState: PurchaseChannelViewState.DigitalPurchaseChannelViewState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(
            start = 16.dp,
            top = 12.dp,
            bottom = 16.dp,
            end = 16.dp,
        )
    ) {
        viewState.availability?.let { AvailabilityStatus(state = it) }
        viewState.notPurchasableInfoText?.let { info ->
            Text(
                text = info.resolve(LocalContext.current),
                style = VISTheme.typography.textStandard,
            )
        }

        // Tracked under the digital-article component with the add-to-cart interaction.
        VISButton(
            style = ButtonStyle.primary,
            text = viewState.buttonTitle.resolve(LocalContext.current),
            onClick = { viewState.onCtaClick?.invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            enabled = viewState.buttonState.isEnabled,
            isLoading = viewState.buttonState.isLoading,
            clickEventParameter = ClickEventParameter(
                component = TrackingConst.Component.ARTICLE_PURCHASE_DIGITAL_ARTICLE,
                interaction = "in-den-warenkorb",
            )
        )
    }
}

/**
 * Unlike the digital variant, availability here is required and always shown. A
 * shipping-information link follows, then the primary button tracked under the online purchase box
 * component.
 */
@Composable
private fun OnlineDeliveryTabContent(
    viewState: PurchaseChannelViewState.OnlineDeliverPurchaseChannelViewState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(
            start = 16.dp,
            top = 12.dp,
            bottom = 16.dp,
            end = 16.dp,
        )
    ) {

        AvailabilityStatus(state = viewState.availability)

        // The same string resource is both the displayed text and the only clickable key. The
        // whole text therefore acts as one link that calls onShippingInformationClick, and the
        // click is tracked with the "oeffnen" interaction.
        HyperlinkText(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.adp_purchasebox_online_delivery_link_text),
            clickableStrings = mapOf(
                stringResource(R.string.adp_purchasebox_online_delivery_link_text)
                        to { viewState.onShippingInformationClick.invoke() }
            ),
            style = VISTheme.typography.textStandard,
            parameter = ClickEventParameter(
                component = TrackingConst.Component.ARTICLE_PURCHASE_BOX_ONLINE,
                interaction = "oeffnen",
            )
        )

        // onCtaClick is null-checked when clicked, so a missing handler turns the button into a
        // no-op rather than hiding it.
        VISButton(
            style = ButtonStyle.primary,
            text = viewState.buttonTitle.resolve(LocalContext.current),
            onClick = { viewState.onCtaClick?.invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            viewState.buttonState.isEnabled,
            isLoading = viewState.buttonState.isLoading,
            clickEventParameter = ClickEventParameter(
                component = TrackingConst.Component.ARTICLE_PURCHASE_BOX_ONLINE,
                interaction = "in-den-warenkorb",
            ),
        )
    }
}

/**
 * Shows one info text as a plain paragraph, or several as a checklist. The button and the optional
 * credit text appear only when onCtaClick is set.
 */
@Composable
private fun AudioBookAboTabContent(
    viewState: PurchaseChannelViewState.AudioBookAboPurchaseChannelViewState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(
            start = 16.dp,
            top = 12.dp,
            bottom = 16.dp,
            end = 16.dp,
        ),
    ) {
        // Exactly one entry is shown as plain text. Any other count goes to the checklist. For
        // example, 3 entries give three rows, each with a check icon, and 0 entries give an empty
        // column.
        if (viewState.infoText.size == 1) {
            Text(
                text = viewState.infoText.first().resolve(LocalContext.current),
                style = VISTheme.typography.textStandard,
            )
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                viewState.infoText.forEach { entity ->
                    Row {
                        // The icon is fixed at 16dp with 8dp end padding, tinted with the theme's
                        // success colour so that each row reads as a ticked item.
                        Icon(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .size(16.dp),
                            painter = painterResource(id = R.drawable.icon_check),
                            contentDescription = "",
                            tint = VISTheme.colors.systemSuccess,
                        )

                        Text(
                            text = entity.resolve(LocalContext.current),
                            style = VISTheme.typography.textStandard,
                        )
                    }
                }
            }

        }

        // The let value is unused. It only gates the button and credit text on onCtaClick being
        // non-null, and the button's onClick reads onCtaClick again when clicked.
        viewState.onCtaClick?.let {
            VISButton(
                style = ButtonStyle.primary,
                text = viewState.buttonTitle.resolve(LocalContext.current),
                onClick = { viewState.onCtaClick?.invoke() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                enabled = viewState.buttonState.isEnabled,
                isLoading = viewState.buttonState.isLoading,
                clickEventParameter = ClickEventParameter(
                    component = TrackingConst.Component.ARTICLE_PURCHASE_AUDIO_BOOK_ABO,
                    interaction = "in-den-warenkorb",
                )
            )
            // The credit text sits inside the onCtaClick gate, so it never shows without the
            // button. It is centred horizontally within the column.
            viewState.creditInfoText?.let {
                Text(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    text = it.resolve(LocalContext.current),
                    style = VISTheme.typography.textStandard
                )
            }
        }
    }
}

/**
 * Shows one of four states, checked in a fixed order: loading, error, no store chosen, store
 * chosen. The first non-null or true case wins, so a loading state hides any store data. If none
 * matches, only the padded empty column remains.
 */
@Composable
private fun ClickAndCollectTabContent(
    viewState: PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState,
    modifier: Modifier = Modifier,
) {
    // Shared by both store-selection buttons and the store-name link, so all three report the
    // select-bookshop interaction.
    val clickEventParameter = ClickEventParameter(
        component = TrackingConst.Component.ARTICLE_PURCHASE_CLICK_AND_COLLECT,
        interaction = "buchhandlung-auswaehlen",
    )
    Column(
        modifier = modifier.padding(
            start = 16.dp,
            top = 12.dp,
            bottom = 16.dp,
            end = 16.dp,
        ),
    ) {
        when {
            viewState.isLoading -> {
                // A fixed 150dp height keeps the area at a stable size while store data loads.
                Loading(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp),
                )
            }

            // The error branch shows a fixed error message and the same select-store button as the
            // no-store branch. It passes no enabled or loading values, so the button uses
            // VISButton's defaults.
            viewState.storeInfoError != null -> {
                viewState.storeInfoError.let { storeInfoError ->
                    Text(text = stringResource(id = R.string.adp_purchasebox_click_and_collect_error_text))
                    VISButton(
                        style = ButtonStyle.primary,
                        text = stringResource(
                            id = R.string.adp_purchasebox_click_and_collect_no_store_button_text,
                        ),
                        onClick = { storeInfoError.onSelectStoreClick.invoke() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        clickEventParameter = clickEventParameter
                    )
                }
            }

            // buttonState of noStoreInfo drives enabled and loading, unlike the error branch.
            viewState.noStoreInfo != null -> {
                viewState.noStoreInfo.let { noStoreInfo ->
                    Text(text = stringResource(id = R.string.adp_purchasebox_click_and_collect_no_store_text))
                    VISButton(
                        style = ButtonStyle.primary,
                        text = stringResource(
                            id = R.string.adp_purchasebox_click_and_collect_no_store_button_text,
                        ),
                        onClick = { noStoreInfo.onSelectStoreClick.invoke() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        enabled = noStoreInfo.buttonState.isEnabled,
                        isLoading = noStoreInfo.buttonState.isLoading,
                        clickEventParameter = clickEventParameter
                    )
                }
            }

            // Store chosen: traffic light with a linked store name and address, then the
            // availability text, an optional pickup-station note, and a checkout button tracked
            // with the "vor-ort-abholen" interaction.
            viewState.withStoreInfo != null -> {
                viewState.withStoreInfo.let { withStoreInfo ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Ampel(8.dp, withStoreInfo.availability.ampelType)
                        Column(modifier = Modifier.padding(start = 16.dp)) {
                            // The store name is both the text and its only clickable key, so the
                            // whole name opens the store via onStoreNameClick. It is cut to one
                            // line with an ellipsis.
                            HyperlinkText(
                                text = withStoreInfo.name,
                                clickableStrings = mapOf(
                                    withStoreInfo.name to {
                                        withStoreInfo.onStoreNameClick.invoke()
                                    }),
                                style = VISTheme.typography.textStandard,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                parameter = clickEventParameter
                            )
                            Text(
                                modifier = Modifier.padding(top = 4.dp),
                                text = withStoreInfo.address
                            )
                        }
                    }

                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = withStoreInfo.availability.text,
                        style = VISTheme.typography.textStandard,
                    )

                    // The pickup-station note appears only when hasPickupStation is true. There is
                    // no text for the false case.
                    if (withStoreInfo.hasPickupStation) {
                        Text(
                            modifier = Modifier.padding(top = 4.dp),
                            text = stringResource(id = R.string.adp_purchasebox_click_and_collect_has_pickup_station)
                        )
                    }

                    VISButton(
                        style = ButtonStyle.primary,
                        text = stringResource(id = R.string.adp_purchasebox_click_and_collect_with_store_button_text),
                        onClick = { withStoreInfo.onStorePickupCheckoutClick.invoke() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        enabled = withStoreInfo.buttonState.isEnabled,
                        isLoading = withStoreInfo.buttonState.isLoading,
                        clickEventParameter = ClickEventParameter(
                            component = TrackingConst.Component.ARTICLE_PURCHASE_CLICK_AND_COLLECT,
                            interaction = "vor-ort-abholen",
                        )
                    )
                }
            }
        }
    }
}

/**
 * A traffic light with its text beside it. Tab contents and NotAvailableBox both use it, which is
 * why it is internal rather than private.
 */
@Composable
internal fun AvailabilityStatus(state: AvailabilityViewState) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Ampel(8.dp, state.ampelType)
        Text(
            text = state.text,
            modifier = Modifier.padding(start = 16.dp),
        )
    }
}

@Composable
private fun NotAvailableBox(availabilityViewState: AvailabilityViewState) {
    // Full width with 16dp padding on all sides, since there is no tab content area here to supply
    // padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        AvailabilityStatus(state = availabilityViewState)
    }
}

/**
 * Draws one Tab per channel. The indicator and divider are empty, so only background colours and
 * text weight mark the selected tab.
 */
@Composable
private fun Tabs(
    selectedTab: MutableIntState, deliveryChannels: List<PurchaseChannelViewState>
) {
    val selectedTextStyle = VISTheme.typography.textStandardStrong
    val unSelectedTextStyle = VISTheme.typography.textStandard
    val tabRowColor = tabContainerColor

    TabRow(
        selectedTabIndex = selectedTab.intValue,
        containerColor = tabRowColor,
        indicator = {},
        divider = {},
    ) {
        deliveryChannels.forEachIndexed { index, purchaseChannel ->
            val isSelectedTab = index == selectedTab.intValue

            // The unselected check comes first, so showError colours only the selected tab. For
            // example, with index 1 selected and showError set on it, tab 1 gets errorBackground,
            // while an unselected tab with showError keeps unSelectedBackgroundColor.
            val backgroundColor = when {
                !isSelectedTab -> unSelectedBackgroundColor
                purchaseChannel.showError -> errorBackground
                else -> selectedBackgroundColor
            }

            val tabTextStyle = if (isSelectedTab) selectedTextStyle else unSelectedTextStyle
            // Unselected tabs get a 2dp top inset, plus a 2dp start or end inset at the outer
            // edges, so the container colour frames them. Example with 3 channels and index 1
            // selected: tab 0 gets start and top padding, tab 1 gets none, tab 2 gets top and end
            // padding. With one channel, index 0 matches the first-tab case before the last-tab
            // case.
            val modifier = when {
                isSelectedTab -> Modifier.padding(0.dp)
                index == 0 -> Modifier.padding(start = 2.dp, top = 2.dp)
                index == deliveryChannels.size - 1 -> Modifier.padding(top = 2.dp, end = 2.dp)
                else -> Modifier.padding(top = 2.dp)
            }

            // The click only writes the index. The content below changes through recomposition of
            // the caller's state.
            Tab(
                selected = isSelectedTab,
                onClick = {
                    selectedTab.intValue = index
                },
                modifier = modifier
                    .background(color = backgroundColor)
                    .height(38.dp),
            ) {
                // With a single channel, the title is aligned to the start with 16dp horizontal
                // padding instead of keeping the Tab's default placement.
                Text(
                    modifier = if (deliveryChannels.size == 1) Modifier
                        .align(Alignment.Start)
                        .padding(horizontal = 16.dp) else Modifier,
                    text = purchaseChannel.tabTitle.resolve(LocalContext.current),
                    style = tabTextStyle,
                )
            }
        }
    }
}

/**
 * Same theme colour as tabContainerColor, so the selected tab and its content blend into the tab
 * row's background.
 */
private val selectedBackgroundColor: Color
    @Composable get() = VISTheme.colors.greyscale10

private val tabContainerColor: Color
    @Composable get() = VISTheme.colors.greyscale10

/**
 * Used both for the selected tab and for the click and collect content area when the channel
 * reports showError.
 */
private val errorBackground: Color
    @Composable get() = VISTheme.colors.systemErrorBackground

/**
 * Unselected tabs use a different greyscale step, which together with their 2dp insets sets them
 * apart from the container.
 */
private val unSelectedBackgroundColor: Color
    @Composable get() = VISTheme.colors.greyscale00

// Preview --------------------------------------------------------------------------------------------------------------------

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun Preview_AvailabilityStatus() {
    // Renders a single availability row with a fixed green traffic light and sample text.
    VISTheme {
        AvailabilityStatus(
            state = AvailabilityViewState(
                ampelType = AmpelType.GREEN,
                text = "Nicht verfügbar",
            )
        )
    }
}

/**
 * Hosts PurchaseBoxComponent with locally created state for any given view state. The tab index
 * starts at 0, so the first channel is shown, and the floating-button state starts as true.
 */
@Composable
fun Preview_PurchaseComponent(viewState: PurchaseBoxViewState) {
    VISTheme {
        // The scroll helper is built from a coroutine scope, the current configuration and a
        // scroll state, which satisfies PurchaseBoxComponent's scroll tag registration in the
        // preview.
        val composeScrollHelper = ComposeScrollHelper(
            rememberCoroutineScope(),
            LocalConfiguration.current,
            rememberScrollState(),
        )

        val isPurchaseFloatingButtonVisibleState = remember {
            mutableStateOf(true)
        }

        val selectedTab = remember {
            mutableIntStateOf(0)
        }

        PurchaseBoxComponent(
            viewState = viewState,
            composeScrollHelper = composeScrollHelper,
            isPurchaseFloatingButtonVisibleState = isPurchaseFloatingButtonVisibleState,
            selectedTab = selectedTab,
        )
    }
}
