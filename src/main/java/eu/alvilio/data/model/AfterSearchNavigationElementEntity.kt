/*
 * Carries thirteen nullable values that a generated Moshi adapter reads from and writes to JSON.
 * Only autoSelektiert and farbwert have defaults, false and null, which are used when their keys
 * are absent.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AfterSearchNavigationElementEntity(

    val anzahlTreffer: Int?,

    val aktiv: Boolean?,

    val ebene: Int?,

    val parameter: String?,

    val autoSelektiert: Boolean? = false,

    val id: String?,

    val bezeichnung: String?,

    val parameterwert: String?,

    val minimum: Int?,

    val maximum: Int?,

    val absolutMinimum: Int?,

    val absolutMaximum: Int?,

    val farbwert: String? = null,
)
