/*
 * Holds two nullable cover URL values, listeGross and gross, for Moshi.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArtikelV4ListCoverEntity(
    val listeGross: ArtikelV4ListCoverUrl?,
    val gross: ArtikelV4ListCoverUrl?
)
