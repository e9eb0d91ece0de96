/*
 * Supplies a fixed sequence of eight purchase-box states for Compose previews. Private builders
 * each create one channel state with placeholder German texts and no-op click handlers. The values
 * getter combines them into shipping plus click-and-collect, each single channel, a not-buyable
 * box with no channels, an error variant, and digital with and without the audiobook subscription.
 * Because values is a getter, each read rebuilds every state.
 */
package eu.alvilio.adp.ui.purchaseBox

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.ui.design.element.AmpelType
import eu.alvilio.ui.utils.StringValue

class PurchaseBoxPreviewParameterProvider : PreviewParameterProvider<PurchaseBoxViewState> {

    /**
     * Subscription channel with an active buy button, one info paragraph and a separate credit
     * line.
     */
    private fun createAudioBookAboViewState(): PurchaseChannelViewState.AudioBookAboPurchaseChannelViewState {
        return PurchaseChannelViewState.AudioBookAboPurchaseChannelViewState(
            tabTitle = StringValue("Im Hörbuch-Abo"),
            showError = false,
            buttonState = ButtonState.ACTIVE,
            buttonTitle = StringValue("Jetzt im Abo kaufen"),
            infoText = listOf(StringValue("Sie haben mit 0 Guthaben nicht ausreichend Guthaben. Jetzt mit vergünstigten Abo-Konditionen kaufen.")),
            creditInfoText = StringValue("1 Guthaben vorhanden"),
            onCtaClick = { }
        )
    }

    /**
     * Click-and-collect before a store is chosen. Only noStoreInfo is passed, so withStoreInfo,
     * storeInfoError and any other omitted fields keep the defaults the state class declares.
     */
    private fun createClickAndCollectNoStoreViewState(): PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState {
        return PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState(
            tabTitle = StringValue("Click & Collect"),
            showError = false,
            noStoreInfo = PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState.NoStoreInfo(
                buttonState = ButtonState.ACTIVE,
                onSelectStoreClick = { }
            )
        )
    }

    /**
     * Store already chosen. The name and address are long enough to exercise ellipsis and two-line
     * wrapping, and hasPickupStation is true with a green pickup estimate.
     */
    private fun createClickAndCollectViewState(): PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState {
        return PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState(
            tabTitle = StringValue("Click & Collect"),
            showError = false,
            withStoreInfo = PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState.WithStoreInfo(
                name = "Beispiel-Buchhandlung - Musterfiliale, und noch länger damit wir sehen ob es ausgepunktet wird",
                address = "Beispielweg 1, 12345 Musterstadt und auch noch mehr damit es zweizeilig wird.",
                availability = AvailabilityViewState(
                    text = "Voraussichtlich abholbereit in 1 Stunde Abholstation vorhanden",
                    ampelType = AmpelType.GREEN
                ),
                hasPickupStation = true,
                buttonState = ButtonState.ACTIVE,
                onStorePickupCheckoutClick = { },
                onStoreNameClick = { },
            )
        )
    }

    /**
     * Shipping channel with an active add-to-cart button and the same long green availability text
     * used in the component samples.
     */
    private fun createShippingViewState(): PurchaseChannelViewState.OnlineDeliverPurchaseChannelViewState {
        return PurchaseChannelViewState.OnlineDeliverPurchaseChannelViewState(
            tabTitle = StringValue("Versand"),
            showError = false,
            buttonTitle = StringValue("In den Warenkorb"),
            buttonState = ButtonState.ACTIVE,
            availability = AvailabilityViewState(
                text = "Versandfertig innert 3-5 Werktagen, geringer Bestand",
                ampelType = AmpelType.GREEN
            ),
            onShippingInformationClick = { },
            onCtaClick = { }
        )
    }

    /**
     * notPurchasableInfoText is null and the button is active, so this variant describes an item
     * that can be bought right away.
     */
    private fun createDigitalPurchaseViewState(): PurchaseChannelViewState.DigitalPurchaseChannelViewState {
        return PurchaseChannelViewState.DigitalPurchaseChannelViewState(
            tabTitle = StringValue("Artikel erhalten"),
            showError = false,
            buttonTitle = StringValue("In den Warenkorb"),
            availability = AvailabilityViewState(
                text = "Sofort per Download lieferbar",
                ampelType = AmpelType.GREEN
            ),
            buttonState = ButtonState.ACTIVE,
            onCtaClick = { },
            notPurchasableInfoText = null
        )
    }

    /**
     * Entries appear in this order: shipping with click-and-collect, shipping only, store chosen
     * only, no store only, then not buyable. In the not-buyable entry, notBuyableAvailability is
     * set and deliveryChannels is empty. Next comes shipping with a no-store copy whose showError
     * is true and whose storeInfoError is filled in, then digital alone, and finally the
     * subscription followed by digital. The copy call changes only those two fields and keeps
     * noStoreInfo.
     */
    override val values: Sequence<PurchaseBoxViewState>
        get() = sequenceOf(
            PurchaseBoxViewState(
                notBuyableAvailability = null,
                deliveryChannels = listOf(
                    createShippingViewState(),
                    createClickAndCollectViewState()
                )
            ),
            PurchaseBoxViewState(
                notBuyableAvailability = null,
                deliveryChannels = listOf(
                    createShippingViewState()
                )
            ),
            PurchaseBoxViewState(
                notBuyableAvailability = null,
                deliveryChannels = listOf(
                    createClickAndCollectViewState()
                )
            ),
            PurchaseBoxViewState(
                notBuyableAvailability = null,
                deliveryChannels = listOf(
                    createClickAndCollectNoStoreViewState()
                )
            ),
            PurchaseBoxViewState(
                notBuyableAvailability = AvailabilityViewState("aktuell nicht verfügbar", AmpelType.RED),
                deliveryChannels = emptyList()
            ),
            PurchaseBoxViewState(
                notBuyableAvailability = null,
                deliveryChannels = listOf(
                    createShippingViewState(),
                    createClickAndCollectNoStoreViewState().copy(
                        showError = true,
                        storeInfoError = PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState.StoreInfoError(
                            buttonState = ButtonState.ACTIVE,
                            onSelectStoreClick = {

                            }
                        )
                    )
                )
            ),
            PurchaseBoxViewState(
                notBuyableAvailability = null,
                deliveryChannels = listOf(
                    createDigitalPurchaseViewState()
                )
            ),
            PurchaseBoxViewState(
                notBuyableAvailability = null,
                deliveryChannels = listOf(
                    createAudioBookAboViewState(),
                    createDigitalPurchaseViewState()
                )
            )
        )
}
