package eu.alvilio.domain.repository

import eu.alvilio.domain.model.SearchHistory
import io.reactivex.Single

/**
 * A search history repository
 */
interface SearchHistoryRepository {

    /**
     * Returns search history
     */
    fun getHistory(): Single<List<SearchHistory>>

    /*
     * Adds item to search history
     */
    fun insertHistory(history: SearchHistory): Single<Int>

    /**
     * Removes item from search history
     */
    fun deleteHistory(history: SearchHistory): Single<Int>

    /**
     * Deletes search history
     */
    fun deleteAll(): Single<Int>
}
