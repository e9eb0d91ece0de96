package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonClass

/**
 * Represents a single geographic coordinate pair.
 */
@JsonClass(generateAdapter = true)
public data class LocationPointEntity(
  /** Latitude. */
  public var breitengrad: Double = 0.0,
  /** Longitude. */
  public var laengengrad: Double = 0.0,
)
