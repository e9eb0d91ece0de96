/*
 * Holds a sponsor's home page and name, both nullable and without defaults.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SponsorEntity(
            val homePage: String?,
            val name: String?)
