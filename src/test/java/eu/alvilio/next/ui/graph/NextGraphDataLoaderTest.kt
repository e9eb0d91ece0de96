/*
 * Checks how NextGraphDataLoader builds an article tree from a fake graph use case. `graph` maps
 * each creation id to its children's ids, and `failing` marks ids whose request errors. `requests`
 * records the parameters of every call. The listener stores each delivered tree with its isRoot
 * flag, or the last error. Each test fills the maps, calls loadTree once, and then reads what was
 * recorded.
 */
package eu.alvilio.next.ui.graph

import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.interactor.next.NextGraphUseCase
import eu.alvilio.domain.model.NextGraphArticle
import eu.alvilio.domain.model.NextGraphNode
import eu.alvilio.domain.model.NextGraphRoot
import eu.alvilio.next.ui.model.NextGraphTree
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NextGraphDataLoaderTest {

    /** The graph served per creation id: its children's ids. */
    private val graph = mutableMapOf<Long, List<Long>>()
    /**
     * Creation ids in this set make the fake use case return Single.error instead of a root.
     */
    private val failing = mutableSetOf<Long>()
    private val requests = mutableListOf<NextGraphUseCase.Parameters>()

    private val useCase = object : SingleUseCase<NextGraphRoot, NextGraphUseCase.Parameters>(
        Schedulers.trampoline(), Schedulers.trampoline()
    ) {
        // The use case is built on trampoline schedulers, so it runs on the calling thread and
        // every result is recorded before loadTree returns.
        override fun buildUseCaseObservable(params: NextGraphUseCase.Parameters): Single<NextGraphRoot> {
            requests += params
            val id = params.creationsId
            if (id in failing) return Single.error(RuntimeException("no graph for $id"))
            val children = graph[id].orEmpty()
            // The root's article list holds its own article first, then one per child: id 1 with
            // children 2 and 3 gives articles 1, 2, 3.
            return Single.just(
                NextGraphRoot(id, children.map { NextGraphNode(it) }, (listOf(id) + children).map(::article))
            )
        }
    }

    private val loaded = mutableListOf<Pair<NextGraphTree<ArticleTreeData>, Boolean>>()
    private var error: Throwable? = null
    private val listener = object : NextGraphDataLoader.NextGraphDataLoadedListener {
        override fun onGraphDataLoaded(tree: NextGraphTree<ArticleTreeData>, isRoot: Boolean) {
            loaded += tree to isRoot
        }

        override fun onGraphDataError(error: Throwable) {
            this@NextGraphDataLoaderTest.error = error
        }
    }

    private fun article(id: Long) = NextGraphArticle(id, "mat$id", "title $id", null)

    /**
     * Ids of a tree's direct children, read from each child's article.
     */
    private fun ids(tree: NextGraphTree<ArticleTreeData>) = tree.children.map { it.data.article.creationId }

    @Test
    fun `root and child levels are loaded, deeper levels and repeated articles are not`() {
        graph[1] = listOf(2, 3)
        graph[2] = listOf(1, 4)
        graph[3] = listOf(5)
        graph[4] = listOf(6)

        NextGraphDataLoader(useCase).loadTree(1, listener)

        // Exactly one delivery may be flagged as the root.
        val root = loaded.single { it.second }.first
        assertEquals(1L, root.data.article.creationId)
        assertEquals(listOf(2L, 3L), ids(root))
        // The root article does not come back as a child of its child.
        assertEquals(listOf(4L), ids(root.children[0]))
        assertEquals(listOf(5L), ids(root.children[1]))
        // Node 4 has child 6 in the graph, yet the tree is expected to stop at this depth.
        assertTrue(root.children[0].children[0].children.isEmpty())
        // Only the root (20 per page) and its two children (5 per page) are requested; ids 4 and 5
        // are never fetched.
        assertEquals(listOf(1L to 20, 2L to 5, 3L to 5), requests.map { it.creationsId to it.articlesPerPage })
    }

    @Test
    fun `only a failed root load is reported`() {
        graph[1] = listOf(2)
        failing += 2L
        NextGraphDataLoader(useCase).loadTree(1, listener)
        assertNull(error)
        // A failing child is not reported, and the root still arrives once with child 2 in it.
        assertEquals(listOf(2L), ids(loaded.single().first))

        // Now the root itself fails, and the use case's message reaches onGraphDataError.
        failing += 1L
        NextGraphDataLoader(useCase).loadTree(1, listener)
        assertEquals("no graph for 1", error?.message)
    }
}
