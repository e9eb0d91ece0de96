/*
 * Roots a graph by creationId, listing its child nodes and its articles.
 */
package eu.alvilio.domain.model

data class NextGraphRoot(
 val creationId: Long,
 val children: List<NextGraphNode>,
 val articleList: List<NextGraphArticle>
)
