/*
 * Optional age range, from von to bis, with a unit string, read from JSON.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AltersEmpfehlungV4Entity(
    val von: Int?,
    val bis: Int?,
    val alterseinheit: String?,
)
