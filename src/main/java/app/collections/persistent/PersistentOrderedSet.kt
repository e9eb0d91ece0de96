/*
 * Keeps a set that remembers insertion order: a PersistentHashMap maps each element to a
 * PersistentSetNode holding links to its neighbours, and firstElement and lastElement mark the two
 * ends. Each add or remove builds a new PersistentOrderedSet from updated links rather than
 * changing fields. PersistentOrderedSetIterator walks the links starting from firstElement.
 */
package app.collections.persistent

import app.collections.hashmap.PersistentHashMap
import app.collections.immutable.PersistentSet
import app.collections.internal.PersistentSetEmptyMarker

class PersistentOrderedSet<out E>(private val firstElement: Any?, private val lastElement: Any?, private val map: PersistentHashMap<E, PersistentSetNode>) :
    AbstractSet<E>(), PersistentSet<E> {

    companion object EmptyFactory {
        /**
         * One empty set is shared by every element type. Both ends hold PersistentSetEmptyMarker,
         * and the unchecked cast in empty() is harmless because the set contains no elements.
         */
        private val EMPTY: PersistentOrderedSet<Any?> = PersistentOrderedSet(PersistentSetEmptyMarker, PersistentSetEmptyMarker, PersistentHashMap.empty())

        fun <E> empty(): PersistentSet<E> = EMPTY as PersistentOrderedSet<E>
    }

    override fun add(element: @UnsafeVariance E): PersistentSet<E> = when {
        // Adding a duplicate keeps the element at its old position, so the order reflects first
        // insertion.
        map.containsKey(element) -> {
            // No operation
            this
        }
        isEmpty() -> {
            PersistentOrderedSet(element, element, map.put(element, PersistentSetNode()))
        }
        else -> {
            // Update last but one
            val lastOne = lastElement as E
            val lastNode = map[lastOne]!!
            val newMap = map
                .put(lastOne, lastNode.withNext(element))
                .put(element, PersistentSetNode(lastOne))

            PersistentOrderedSet(firstElement, element, newMap)
        }
    }

    override fun iterator(): Iterator<E> = PersistentOrderedSetIterator(firstElement, map)

    override val size: Int get() = map.size

    override fun contains(element: @UnsafeVariance E): Boolean = map.containsKey(element)

    /**
     * Unlinks the node by patching both neighbours: removing b from [a, b, c] sets a's next to c
     * and c's prev to a.
     */
    override fun remove(element: @UnsafeVariance E): PersistentSet<E> {
        val node = map[element] ?: return this
        var newMap = map.remove(element)

        if (node.hasPrev())
            newMap = newMap.put(node.prevElement() as E, newMap[node.prevElement()]!!.withNext(node.nextElement()))

        if (node.hasNext())
            newMap = newMap.put(node.nextElement() as E, newMap[node.nextElement()]!!.withPrev(node.prevElement()))

        // An end moves only when the removed element sat at that end. Removing a from [a, b, c]
        // makes b the first element.
        val newFirstElement = if (!node.hasPrev()) node.nextElement() else firstElement
        val newLastElement = if (!node.hasNext()) node.prevElement() else lastElement

        return PersistentOrderedSet(newFirstElement, newLastElement, newMap)
    }
}
