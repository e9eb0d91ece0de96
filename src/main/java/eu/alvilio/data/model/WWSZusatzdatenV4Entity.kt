/*
 * Three nullable strings and a nested TextV4Entity, serialized through
 * WWSZusatzdatenV4EntityJsonAdapter.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WWSZusatzdatenV4Entity(
    val aufmachung: String?,
    val medienindex: String?,
    val sprachindex: String?,
    val warengruppeSbs: TextV4Entity?
) {

}
