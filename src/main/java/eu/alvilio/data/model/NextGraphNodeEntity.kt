package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/**
 * Recursive graph node. `children` is nullable; a node without it has no further children.
 */
@JsonClass(generateAdapter = true)
data class NextGraphNodeEntity(
  val parent: Long,
  val children: List<NextGraphNodeEntity>?,
)
