/*
 * Five delivery channels; OrderEntryInfo holds them in a Set, without duplicates.
 */
package eu.alvilio.adp.domain.model

enum class DeliveryChannel {
    SHIPPING,
    CLICK_AND_COLLECT,
    EBOOK_DOWNLOAD,
    AUDIOBOOK_DOWNLOAD,
    AUDIOBOOK_ABO
}
