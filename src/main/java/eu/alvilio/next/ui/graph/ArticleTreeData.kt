/*
 * Graph tree payload that holds one NextGraphArticle and passes its title to the
 * BasicGraphTreeData base.
 */
package eu.alvilio.next.ui.graph

import eu.alvilio.domain.model.NextGraphArticle
import eu.alvilio.next.ui.model.NextGraphTree

class ArticleTreeData(
    val article: NextGraphArticle
) : NextGraphTree.BasicGraphTreeData(article.title)
