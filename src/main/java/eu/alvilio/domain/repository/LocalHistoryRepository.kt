/*
 * Keeps an article-number history through Singles; adding and removing emit Unit, and clearing
 * emits an Int.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.LocalHistoryArticle

import io.reactivex.Single

interface LocalHistoryRepository {
    fun getLocalHistory(): Single<List<LocalHistoryArticle>>
    fun addToLocalHistory(matNr: String): Single<Unit>
    fun removeFromLocalHistory(matNr: String): Single<Unit>
    fun clearLocalHistory(): Single<Int>
}
