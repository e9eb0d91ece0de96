package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/**
 * Top-level next-graph response: [children] holds the graph nodes, [articleList] the articles.
 */
@JsonClass(generateAdapter = true)
data class NextGraphRootEntity(
  val parent: Long,
  val children: List<NextGraphNodeEntity>?,
  val articleList: List<NextGraphArticleEntity>?,
)
