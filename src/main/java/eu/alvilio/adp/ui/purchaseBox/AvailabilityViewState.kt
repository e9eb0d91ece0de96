/*
 * Turns a domain availability, either general or store-pickup, into display text plus a
 * traffic-light colour: both companion create overloads copy the text and map available to green,
 * soon available to yellow and not available to red.
 */
package eu.alvilio.adp.ui.purchaseBox

import eu.alvilio.adp.domain.model.Availability
import eu.alvilio.adp.domain.model.AvailabilityStatus
import eu.alvilio.adp.domain.model.StorePickupInfo
import eu.alvilio.ui.design.element.AmpelType

data class AvailabilityViewState(
    val text: String,
    val ampelType: AmpelType
) {
    companion object {

        fun create(availability: Availability): AvailabilityViewState {
            return AvailabilityViewState(
                text = availability.text,
                ampelType = when (availability.status) {
                    AvailabilityStatus.AVAILABLE -> AmpelType.GREEN
                    AvailabilityStatus.SOON_AVAILABLE -> AmpelType.YELLOW
                    AvailabilityStatus.NOT_AVAILABLE -> AmpelType.RED
                }
            )
        }

        /**
         * Store pickup has its own nested status type, so this overload repeats the mapping. The
         * when lists every status with no else branch, so a new status stops compilation until it
         * is mapped here.
         */
        fun create(availability: StorePickupInfo.Availability): AvailabilityViewState {
            return AvailabilityViewState(
                text = availability.text,
                ampelType = when (availability.status) {
                    StorePickupInfo.AvailabilityStatus.AVAILABLE -> AmpelType.GREEN
                    StorePickupInfo.AvailabilityStatus.SOON_AVAILABLE -> AmpelType.YELLOW
                    StorePickupInfo.AvailabilityStatus.NOT_AVAILABLE -> AmpelType.RED
                }
            )
        }
    }
}
