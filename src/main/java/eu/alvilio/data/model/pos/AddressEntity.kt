/*
 * Moshi-serializable address with a nested LocationPointEntity, five string fields and one
 * Boolean, each of them nullable.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressEntity(
    val koordinate: LocationPointEntity?,
    val strasseUndHausNr: String?,
    val adresszusatz: String?,
    val plz: String?,
    val stadt: String?,
    val barrierefrei: Boolean?,
    val homepage: String?,
)
