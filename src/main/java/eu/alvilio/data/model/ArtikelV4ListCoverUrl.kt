/*
 * Holds one optional uri string, converted to and from JSON by ArtikelV4ListCoverUrlJsonAdapter.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ArtikelV4ListCoverUrl(val uri: String?)
