/*
 * Holds one reviewer profile in which only identNr is required and non-null, and the annotation
 * has Moshi read and write it through ReviewerProfileEntityJsonAdapter.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewerProfileEntity(
  val identNr: Long,
  val kundeId: Long?,
  val buchHaendler: Boolean?,
  val buchProfi: Boolean?,
  val abteilung: String?,
  val funktion: String?,
  val filialId: Long?,
  val profilBildUrl: String?,
  val name: String?,
  val geburtstag: Long?,
  val alter: Int?,
  val ort: String?,
  val email: String?,
  val anzahlBewertungen: Int?,
  val bewertetPositiv: Int?,
  val bewertetNegativ: Int?,
  val lieblingsAutoren: String?
)
