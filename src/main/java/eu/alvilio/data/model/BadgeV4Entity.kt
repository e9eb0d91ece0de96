/*
 * Holds a badge's three optional strings as read from JSON, plus four string constants kept in its
 * companion object.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeV4Entity(val text: String?, val farbe_designsystem: String?, val badge: String?) {

    companion object {
        const val FLAG_INFO = "flag-info"
        const val FLAG_PREMIUM = "flag-premium"
        const val FLAG_SALE = "flag-sale"
        const val TYP_SERIE = "serie"
    }
}
