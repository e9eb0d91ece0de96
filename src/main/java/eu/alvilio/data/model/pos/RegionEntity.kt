package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonClass

/**
 * Regionen
 */
@JsonClass(generateAdapter = true)
data class RegionEntity(
    val name: String = "",
    val regioPk: Int = -1,
    val laenderIso: String = "",
    val anzahlFilialen: Int = 0
)
