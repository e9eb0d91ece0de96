/*
 * Holds three optional used-book settings that Moshi reads from and writes to JSON.
 */
package eu.alvilio.data.model.usedbook

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsedBookSettingsEntity(
    val cookieTtlSeconds: Long?,
    val maxArtikelInBox: Int?,
    val minVerkaufPreisCents: Int?,
)
