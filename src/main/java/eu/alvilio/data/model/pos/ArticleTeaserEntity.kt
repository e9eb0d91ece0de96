package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonClass

/**
 * Represents an article teaser.
 */
@JsonClass(generateAdapter = true)
public data class ArticleTeaserEntity(
  /** Teaser title. */
  public val titel: String?,
  /** Teaser type. */
  public val type: String?,
  /** Linked article identifiers represented by the teaser. */
  public val artikelIds: List<Long>?,
)
