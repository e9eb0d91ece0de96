package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/** Trägt die Tracking-ID des Nutzers. */
@JsonClass(generateAdapter = true)
data class TrackingEntity(
  val userTrackingId: String?
)
