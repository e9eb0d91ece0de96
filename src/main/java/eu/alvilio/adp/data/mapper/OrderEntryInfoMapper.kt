/*
 * Converts an order-entry entity into the domain OrderEntryInfo, which holds the article number, a
 * set of delivery channels, availability and two buying flags. The public map builds the result
 * from two private helpers: one turns the entity's boolean flags into channels, and the other
 * turns the status string into an AvailabilityStatus.
 */
package eu.alvilio.adp.data.mapper

import eu.alvilio.adp.data.remote.bestelleinstieg.OrderEntryInfoEntity
import eu.alvilio.adp.domain.model.Availability
import eu.alvilio.adp.domain.model.AvailabilityStatus
import eu.alvilio.adp.domain.model.DeliveryChannel
import eu.alvilio.adp.domain.model.DeliveryChannel.AUDIOBOOK_ABO
import eu.alvilio.adp.domain.model.DeliveryChannel.AUDIOBOOK_DOWNLOAD
import eu.alvilio.adp.domain.model.DeliveryChannel.CLICK_AND_COLLECT
import eu.alvilio.adp.domain.model.DeliveryChannel.EBOOK_DOWNLOAD
import eu.alvilio.adp.domain.model.DeliveryChannel.SHIPPING
import eu.alvilio.adp.domain.model.OrderEntryInfo
import javax.inject.Inject

class OrderEntryInfoMapper @Inject constructor() {
    private fun mapAvailability(entity: OrderEntryInfoEntity): Availability {
        // Unknown or null status strings fall back to NOT_AVAILABLE, the same as an explicit
        // NICHT_VERFUEGBAR, so an unrecognized status shows as unavailable.
        val availabilityState = when (entity.meldetextStatus) {
            "VERFUEGBAR" -> AvailabilityStatus.AVAILABLE
            "BALD_VERFUEGBAR" -> AvailabilityStatus.SOON_AVAILABLE
            "NICHT_VERFUEGBAR" -> AvailabilityStatus.NOT_AVAILABLE
            else -> AvailabilityStatus.NOT_AVAILABLE
        }

        // A null meldetext becomes an empty string, so Availability.text is never null.
        return with(entity) {
            Availability(
                text = meldetext ?: "",
                status = availabilityState,
            )
        }
    }

    /**
     * Flags are compared with == true, so null counts as false, and with no flag set the result is
     * an empty set. A single flag can add several channels: onlineArtikelFilialabholung alone
     * yields both SHIPPING and CLICK_AND_COLLECT. The set absorbs repeated adds.
     */
    private fun mapDeliveryChannels(entity: OrderEntryInfoEntity): Set<DeliveryChannel> =
        mutableSetOf<DeliveryChannel>().apply {
            if (entity.onlineArtikel == true || entity.onlineArtikelFilialabholung == true)
                add(SHIPPING)

            if (entity.hoerbuchAbo == true)
                add(AUDIOBOOK_ABO)

            if (entity.hoerbuchDownload == true)
                add(AUDIOBOOK_DOWNLOAD)

            if (entity.ebook == true)
                add(EBOOK_DOWNLOAD)

            if (
                entity.onlineArtikelFilialabholung == true ||
                entity.stationaererArtikel == true ||
                entity.abverkaufsArtikel == true ||
                entity.statExArtikel == true
            )
                add(CLICK_AND_COLLECT)
        }

    /**
     * A missing nichtKaufbar defaults to not buyable, while a missing vorbesteller defaults to not
     * pre-orderable. An entity with both null therefore gives isNotBuyable true and isPreOrderable
     * false.
     */
    fun map(entity: OrderEntryInfoEntity): OrderEntryInfo {
        return with(entity) {
            OrderEntryInfo(
                matNr = artikelnummer,
                deliveryChannels = mapDeliveryChannels(this),
                availability = mapAvailability(this),
                isNotBuyable = nichtKaufbar ?: true,
                isPreOrderable = vorbesteller ?: false,
            )
        }
    }
}
