/*
 * Serializable pair of required Int values, anzahlArtikelProSeite and gewuenschteSeite, marked for
 * a Moshi JSON adapter.
 */
package eu.alvilio.data.model.search.result

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ExpertSearchRequestBodyPaginationEntity(
        val anzahlArtikelProSeite: Int,
        val gewuenschteSeite: Int
) : Serializable
