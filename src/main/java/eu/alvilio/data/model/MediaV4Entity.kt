/*
 * Groups nullable lists of BildV4Entity, LeseprobeV4Entity and TrailerV4Entity, mapped from JSON.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaV4Entity (
    val bilder: List<BildV4Entity>?,
    val leseproben: List<LeseprobeV4Entity>?,
    val trailer: List<TrailerV4Entity>?
)
