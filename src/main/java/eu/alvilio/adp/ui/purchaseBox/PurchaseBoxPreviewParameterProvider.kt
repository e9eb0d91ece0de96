package eu.alvilio.adp.ui.purchaseBox

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.ui.design.element.AmpelType
import eu.alvilio.ui.utils.StringValue

/**
 * Preview inputs for the purchase box; each value is a separate channel combination rendered as
 * its own preview.
 */
class PurchaseBoxPreviewParameterProvider : PreviewParameterProvider<PurchaseBoxViewState> {

    /**
     * Audio book subscription channel with one banner line and a credit info text.
     */
    private fun createAudioBookAboViewState(): PurchaseChannelViewState.AudioBookAboPurchaseChannelViewState {
        return PurchaseChannelViewState.AudioBookAboPurchaseChannelViewState(
            title = StringValue("Im Hörbuch-Abo"),
            isHidden = false,
            buttonState = ButtonState.ACTIVE,
            buttonText = StringValue("Jetzt im Abo kaufen"),
            banner = listOf(StringValue("Sie haben mit 0 Guthaben nicht ausreichend Guthaben. Jetzt mit vergünstigten Abo-Konditionen kaufen.")),
            infoText = StringValue("1 Guthaben vorhanden"),
            onAddAudioBookToCart = { }
        )
    }

    /**
     * Click & Collect before a store is chosen: only noStoreInfo is set.
     */
    private fun createClickAndCollectNoStoreViewState(): PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState {
        return PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState(
            title = StringValue("Click & Collect"),
            isHidden = false,
            noStoreInfo = PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState.NoStoreInfo(
                buttonState = ButtonState.ACTIVE,
                onSelectStore = { }
            )
        )
    }

    /**
     * The name and address are long on purpose so previews show truncation and a two-line wrap.
     */
    private fun createClickAndCollectViewState(): PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState {
        return PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState(
            title = StringValue("Click & Collect"),
            isHidden = false,
            withStoreInfo = PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState.WithStoreInfo(
                storeName = "Beispiel-Buchhandlung - Musterfiliale, und noch länger damit wir sehen ob es ausgepunktet wird",
                storeAddress = "Beispielweg 1, 12345 Musterstadt und auch noch mehr damit es zweizeilig wird.",
                availability = AvailabilityViewState(
                    text = "Voraussichtlich abholbereit in 1 Stunde Abholstation vorhanden",
                    ampelType = AmpelType.GREEN
                ),
                canChangeStore = true,
                buttonState = ButtonState.ACTIVE,
                onAddToCart = { },
                onChangeStore = { },
            )
        )
    }

    private fun createShippingViewState(): PurchaseChannelViewState.OnlineDeliverPurchaseChannelViewState {
        return PurchaseChannelViewState.OnlineDeliverPurchaseChannelViewState(
            title = StringValue("Versand"),
            isHidden = false,
            buttonText = StringValue("In den Warenkorb"),
            buttonState = ButtonState.ACTIVE,
            availability = AvailabilityViewState(
                text = "Versandfertig innert 3-5 Werktagen, geringer Bestand",
                ampelType = AmpelType.GREEN
            ),
            onAddToCart = { },
            onShowDeliveryEstimation = { }
        )
    }

    /**
     * A null infoText covers the digital case without an extra hint.
     */
    private fun createDigitalPurchaseViewState(): PurchaseChannelViewState.DigitalPurchaseChannelViewState {
        return PurchaseChannelViewState.DigitalPurchaseChannelViewState(
            title = StringValue("Artikel erhalten"),
            isHidden = false,
            buttonText = StringValue("In den Warenkorb"),
            availability = AvailabilityViewState(
                text = "Sofort per Download lieferbar",
                ampelType = AmpelType.GREEN
            ),
            buttonState = ButtonState.ACTIVE,
            onAddToCart = { },
            infoText = null
        )
    }

    /**
     * Order: shipping with Click & Collect, then shipping alone and Click & Collect alone. Next
     * come Click & Collect without a store, and nothing orderable (availability set, channels
     * empty). After that, a hidden Click & Collect with a store-loading error beside shipping,
     * then digital, and finally the audio book subscription before digital. Because this is a
     * getter, every read builds fresh states.
     */
    override val values: Sequence<PurchaseBoxViewState>
        get() = sequenceOf(
            PurchaseBoxViewState(
                availability = null,
                channels = listOf(
                    createShippingViewState(),
                    createClickAndCollectViewState()
                )
            ),
            PurchaseBoxViewState(
                availability = null,
                channels = listOf(
                    createShippingViewState()
                )
            ),
            PurchaseBoxViewState(
                availability = null,
                channels = listOf(
                    createClickAndCollectViewState()
                )
            ),
            PurchaseBoxViewState(
                availability = null,
                channels = listOf(
                    createClickAndCollectNoStoreViewState()
                )
            ),
            PurchaseBoxViewState(
                availability = AvailabilityViewState("aktuell nicht verfügbar", AmpelType.RED),
                channels = emptyList()
            ),
            PurchaseBoxViewState(
                availability = null,
                channels = listOf(
                    createShippingViewState(),
                    createClickAndCollectNoStoreViewState().copy(
                        isHidden = true,
                        error = PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState.StoreInfoError(
                            buttonState = ButtonState.ACTIVE,
                            onLoadStores = {

                            }
                        )
                    )
                )
            ),
            PurchaseBoxViewState(
                availability = null,
                channels = listOf(
                    createDigitalPurchaseViewState()
                )
            ),
            PurchaseBoxViewState(
                availability = null,
                channels = listOf(
                    createAudioBookAboViewState(),
                    createDigitalPurchaseViewState()
                )
            )
        )
}
