package pool

import androidx.core.util.Pools.Pool

/**
 * Simple object pool with a fixed maximum size.
 */
open class BoundedPool(maxSize: Int) : Pool<Any> {

    /**
     * Backing store: slots 0 until size hold pooled instances, and every slot from size onward is
     * null.
     */
    private val items: Array<Any?>
    private var size = 0

    /**
     * Checks whether the instance is already in the pool.
     */
    private operator fun contains(instance: Any): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxSize)
    }

    /**
     * Releasing an instance already in the pool throws. When the pool is full, the instance is
     * dropped and false is returned.
     */
    override fun release(instance: Any): Boolean {
        // Checks that the instance isn't already in the pool to detect a misuse of the pool
        // (e.g. re-releasing an already released instance)
        if (contains(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    /**
     * Hands out the most recently released instance first and returns null when the pool is empty.
     */
    override fun acquire(): Any? {
        if (size > 0) {
            val last = size - 1
            val instance = items[last]
            // Clears the slot so the pool stops referencing an instance it has handed out.
            items[last] = null
            size--
            return instance
        }
        return null
    }
}
