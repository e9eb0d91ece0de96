package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonClass

/**
 * Describes a director with image, name and description.
 */
@JsonClass(generateAdapter = true)
public data class DirectorEntity(
  /** URL of the director's image. */
  public val bildUrl: String?,
  /** Display name for the director. */
  public val name: String?,
  /** Description text. */
  public val beschreibung: String?,
)
