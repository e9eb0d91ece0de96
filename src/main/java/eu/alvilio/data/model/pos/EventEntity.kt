/*
 * Carries one event's data as a Moshi-serializable data class. id defaults to 0, artikelTeaser
 * defaults to an empty list, every other property is nullable, and zielgruppe is the only property
 * that can be reassigned after construction.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventEntity(
  val id: Long = 0,
  val filialSapId: Long?,
  val typ: String?,
  val titel: String?,
  val detailBeschreibung: String?,
  val startZeitpunkt: Long?,
  val endZeitpunkt: Long?,
  val buchpremiere: Boolean?,
  val digitalesLesen: Boolean?,
  val eintrittspreis: String?,
  val einlass: Long?,
  val veranstaltungIstInFiliale: Boolean?,
  val veranstaltungsOrt: AddressEntity?,
  val filiale: StoreInfoEntity?,
  val bildUrl: String?,
  val vorverkaufsdetails: String?,
  val praesentierer: String?,
  val sponsor: SponsorEntity?,
  var zielgruppe: String?,
  val artikelTeaser: List<ArticleTeaserEntity>? = emptyList()
)
