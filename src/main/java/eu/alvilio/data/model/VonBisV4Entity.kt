/*
 * Two nullable Ints, von and bis, handled by VonBisV4EntityJsonAdapter.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VonBisV4Entity(
    val von: Int?,
    val bis: Int?
)
