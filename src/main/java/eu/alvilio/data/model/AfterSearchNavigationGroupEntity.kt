/*
 * Data holder for a navigation group shown after a search, with its counts and active and inactive
 * element lists, all optional and mapped from JSON.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AfterSearchNavigationGroupEntity(
    val parameter: String?,
    val gruppenTyp: String?,
    val aktiv: Boolean?,
    val anzahlAktiveElemente: Int?,
    val anzahlInaktiveElemente: Int?,
    val anzahlDetailLinks: Int?,
    val inaktiveElemente: List<AfterSearchNavigationElementEntity>?,
    val aktiveElemente: List<AfterSearchNavigationElementEntity>?,
    val inhaltsTyp: String?,
    val id: String?,
    val bezeichnung: String?,
)
