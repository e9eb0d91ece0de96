/*
 * Keeps filter keys mapped to mutable value lists, which add, set, remove and clear edit in place;
 * clone copies each list, so a clone can change independently of its source.
 */
package eu.alvilio.domain.interactor.search

import java.io.Serializable

data class FilterManager(private val filters: MutableMap<String, MutableList<String>> = mutableMapOf()) : Serializable, Cloneable {

    public override fun clone(): FilterManager {
        val clonedFilters = mutableMapOf<String, MutableList<String>>()
        for((key, value) in filters) {
            clonedFilters[key] = value.toMutableList()
        }
        return FilterManager(clonedFilters)
    }

    /**
     * Returns the live map itself, so changes made by callers also alter this manager.
     */
    fun getAllFilter() = filters

    fun addFilter(key: String, value: String) {
        if(filters.containsKey(key)) {
            filters[key]?.add(value)
        } else {
            filters[key] = mutableListOf(value)
        }
    }

    fun clearFilter(key: String) {
        filters.remove(key)
    }

    /**
     * A null value drops the whole key; otherwise the key is removed once its list becomes empty.
     */
    fun removeFilter(key: String, value: String?) {
        value?.let {
            filters[key]?.remove(value)
            if(filters[key]?.isEmpty() == true) filters.remove(key)
        } ?: filters.remove(key)
    }

    fun reset() {
        filters.clear()
    }

    fun setFilter(key: String, value: String) {
        filters[key] = mutableListOf(value)
    }
}
