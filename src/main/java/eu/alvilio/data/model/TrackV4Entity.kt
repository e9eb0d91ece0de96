package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/** Ein Track mit CD- und Tracknummer, Titel, Spieldauer und optionaler Hörprobe. */
@JsonClass(generateAdapter = true)
data class TrackV4Entity(
  val cdNr: Int?,
  val trackNr: Int?,
  val titel: String?,
  val spieldauer: String?,
  val probe: TrackProbeV4Entity?
)
