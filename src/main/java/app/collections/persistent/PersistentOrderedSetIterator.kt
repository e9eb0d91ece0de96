/*
 * Iterates a PersistentOrderedSet by starting at its first element and reading each node's next
 * link from the element-to-node map.
 */
package app.collections.persistent

import java.util.ConcurrentModificationException

// Walks the set in insertion order by following each element's link to the next one.
open class PersistentOrderedSetIterator<out E>(private var nextElement: Any?, private val map: Map<E, PersistentSetNode>) : Iterator<E> {

    private var index = 0

    private fun ensureHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    /**
     * Ending depends on counting returned elements against map.size, not on the link value, so the
     * walk stops after exactly size elements.
     */
    override fun hasNext(): Boolean = index < map.size

    override fun next(): E {
        ensureHasNext()
        val element = nextElement as E
        index++
        val node = map[element]
            ?: throw ConcurrentModificationException("Hash code of an element ($element) has changed after it was added to the persistent set.")
        nextElement = node.nextElement()
        return element
    }
}
