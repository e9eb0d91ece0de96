/*
 * Serializable value type for one event. It holds optional store, address, sponsor and text
 * details along with start, end and entry times.
 */
package eu.alvilio.domain.model.pos

import java.io.Serializable

/**
 * The times are plain Long values with no unit fixed here. The Boolean flags default to false.
 * targetAudience is the only var, and changing it also changes equals and hashCode.
 */
data class Event(val id: Long,
                 val sapStoreNumber: Long?,
                 val type: String?,
                 val title: String?,
                 val description: String?,
                 val startingTime: Long,
                 val endTime: Long,
                 val isBookLaunched: Boolean = false,
                 val digitalReading: Boolean = false,
                 val ticketPrice: String?,
                 val entryTime: Long,
                 val isEventInStore: Boolean = false,
                 val eventLocation: Address?,
                 val storeForEvent: StoreInfo?,
                 val imageUrl: String?,
                 val preOrderDetails: String?,
                 val presentingPersonDetails: String?,
                 val sponsor: Sponsor?,
                 var targetAudience: String?
) : Serializable
