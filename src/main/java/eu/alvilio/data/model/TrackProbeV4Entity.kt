package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/** Hörprobe eines Tracks mit Typ und URL. */
@JsonClass(generateAdapter = true)
data class TrackProbeV4Entity(
  val typ: String?,
  val url: String?
) {
  /**
   * Known typ values. The typ field itself can hold any string or null.
   */
  companion object {
    const val TYP_MP3 = "MP3"
    const val TYP_MPEG = "MPEG"
  }
}
