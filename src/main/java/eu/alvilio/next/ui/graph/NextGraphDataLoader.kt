/*
 * Builds a tree of related articles by calling the graph use case recursively, starting from one
 * creation id. Each response gives a node's own article and its children. New children are
 * attached to the node and loaded in turn, up to three levels: root, children and grandchildren.
 * The listener gets a call after every processed response, with isRoot true only for the top call.
 */
package eu.alvilio.next.ui.graph

import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.interactor.next.NextGraphUseCase
import eu.alvilio.domain.model.NextGraphArticle
import eu.alvilio.domain.model.NextGraphRoot
import eu.alvilio.next.ui.model.NextGraphTree

class NextGraphDataLoader(
    private val nextGraphUseCase: SingleUseCase<NextGraphRoot, NextGraphUseCase.Parameters>
) {

    interface NextGraphDataLoadedListener {
        fun onGraphDataLoaded(tree: NextGraphTree<ArticleTreeData>, isRoot: Boolean)
        fun onGraphDataError(error: Throwable)
    }

    fun loadTree(creationId: Long, listener: NextGraphDataLoadedListener) {
        loadTree(creationId, listener, null, null, 0)
    }

    private fun loadTree(
        creationId: Long,
        listener: NextGraphDataLoadedListener,
        root: NextGraphTree<ArticleTreeData>?,
        parent: NextGraphTree<ArticleTreeData>?,
        depth: Int
    ) {
        // Depth 0 loads the children and depth 1 the grandchildren. The depth 2 call returns at
        // once, so grandchildren are added as leaves.
        if (depth >= MAX_LOADING_DEPTH) return
        // The root request asks for 20 results and each child request asks for 5.
        val numberOfResults = if (depth == 0) {
            ROOT_ARTICLES_PER_PAGE
        } else {
            CHILD_ARTICLES_PER_PAGE
        }
        nextGraphUseCase.execute(
            NextGraphUseCase.Parameters(creationId, numberOfResults),
            {
                // When the response lacks the requested article itself, the call ends without
                // notifying the listener.
                val article = it.articleList.firstOrNull { article ->
                    article.creationId == it.creationId
                } ?: return@execute
                val tree = parent ?: NextGraphTree(ArticleTreeData(article))
                val rootTree = root ?: tree
                val childCreationIds = mutableListOf<Long>()
                it.children.forEach { child ->
                    childCreationIds.add(child.creationId)
                }
                val childArticles = it.articleList.filter { article ->
                    childCreationIds.contains(article.creationId)
                }
                // With maxDepth 1, a child at depth 0 is compared only with the root. At depth 1
                // the whole tree is searched, so an article already placed is neither added nor
                // loaded again.
                childArticles.forEach { child ->
                    if (!isArticleAlreadyInTree(rootTree, child, 1, depth)) {
                        val childTree = NextGraphTree(ArticleTreeData(child))
                        tree.addChild(childTree)
                        loadTree(child.creationId, listener, rootTree, childTree, depth + 1)
                    }
                }
                listener.onGraphDataLoaded(tree, depth == 0)
            },
            {
                // Failures of child requests are dropped; only a top-level failure reaches the
                // listener.
                if (root == null) {
                    listener.onGraphDataError(it)
                }
            }
        )
    }

    private fun isArticleAlreadyInTree(tree: NextGraphTree<ArticleTreeData>, article: NextGraphArticle, maxDepth: Int, currentDepth: Int): Boolean {
        // The check stops only when maxDepth exceeds currentDepth. Because currentDepth only
        // grows, every other call recurses down to the leaves.
        if (tree.data.article.creationId == article.creationId) return true
        if (maxDepth > currentDepth) return false
        return tree.children.any { isArticleAlreadyInTree(it, article, maxDepth, currentDepth + 1) }
    }

    companion object {
        private const val CHILD_ARTICLES_PER_PAGE = 5
        private const val MAX_LOADING_DEPTH = 2
        private const val ROOT_ARTICLES_PER_PAGE = 20
    }
}
