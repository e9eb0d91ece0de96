/*
 * Holds one theme-world teaser read by Moshi; every field defaults to null, so any key may be
 * missing.
 */
package eu.alvilio.adp.data.remote.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeWorldEntity(
    val ueberschrift: String? = null,
    val bildPhone: String? = null,
    val bildTablet: String? = null,
    val link: String? = null,
    val linktext: String? = null,
)
