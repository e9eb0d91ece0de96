/*
 * Groups ean, isbn13, matnr and filialId, where only matnr is non-null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdV4Entity(
    val ean: String?,
    val isbn13: String?,
    val matnr: String,
    val filialId: Long?
)
