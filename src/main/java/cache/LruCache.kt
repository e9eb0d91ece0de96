/*
 * Wraps an access-ordered LinkedHashMap: get and put move an entry to the end, so entries(), the
 * map's live view, runs from least to most recently used. Nothing here evicts entries.
 */
package cache

import java.util.LinkedHashMap

class LruCache(capacity: Int = 16, loadFactor: Float = 0.75f) {
    private val map = LinkedHashMap<Any, Any>(capacity, loadFactor, true)

    fun get(key: Any): Any? {
        return map[key]
    }
    fun entries(): MutableSet<MutableMap.MutableEntry<Any, Any>> {
        return map.entries
    }
    fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    fun put(
        key: Any,
        value: Any
    ): Any? {
        return map.put(key, value)
    }
    fun remove(key: Any): Any? {
        return map.remove(key)
    }
}
