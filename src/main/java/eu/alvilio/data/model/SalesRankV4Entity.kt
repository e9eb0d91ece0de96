/*
 * Nullable JSON record of shop id, category and rank count, read by Moshi.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesRankV4Entity(
    val shopId: Int?,
    val category: Int?,
    val rankCount: Long?
)
