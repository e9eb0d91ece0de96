/*
 * One page of events with paging flags; every property has a default, so absent JSON keys still
 * parse.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventResponseEntity(
  val aktuelleSeite: Int = 0,
  val anzahlAufSeite: Int = 0,
  val hatNaechteSeite: Boolean = false,
  val hatVorherigeSeite: Boolean = false,
  val seite: List<EventEntity>? = null
)
