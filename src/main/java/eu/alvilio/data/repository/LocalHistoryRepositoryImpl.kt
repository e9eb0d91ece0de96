/*
 * Keeps a history of recently viewed article numbers (matNr) in HistoryDAO, trimmed to the newest
 * HISTORY_LIMIT entries after each insert. getLocalHistory reads those entries, resolves them into
 * articles through GetArticlesUseCase, and pairs each article with the time it was stored. Adding,
 * clearing and removing entries all return Singles that act on the same DAO table.
 */
package eu.alvilio.data.repository

import android.util.Log
import eu.alvilio.data.local.wishlist.HistoryDAO
import eu.alvilio.data.model.HistoryItemDatabaseEntity
import eu.alvilio.domain.interactor.article.GetArticlesUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.model.LocalHistoryArticle
import eu.alvilio.domain.repository.LocalHistoryRepository
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class LocalHistoryRepositoryImpl @Inject constructor(
    private val historyDAO: HistoryDAO,
    private val getArticlesUseCase: GetArticlesUseCase
) :
    LocalHistoryRepository {

    companion object {
        /**
         * Applies to both trimming and reading, so the two stay in line.
         */
        private const val HISTORY_LIMIT = 100
    }

    override fun addToLocalHistory(matNr: String): Single<Unit> {
        return historyDAO.insertOrUpdate(HistoryItemDatabaseEntity(matNr))
            .doOnSuccess {
                // Runs as a detached side effect after the insert succeeds, and the returned
                // Single does not wait for it. Among the newest 100 entries, the last one's
                // created value is used as the cutoff passed to deleteAllOlderThanTimestamp, so at
                // most those 100 remain. A failure is only logged.
                historyDAO.getAllByTypeLimitReversedRaw(HISTORY_LIMIT)
                    .subscribe(
                        { historyItems ->
                            historyDAO.deleteAllOlderThanTimestamp(historyItems.last().created)
                        },
                        {
                            Log.e(
                                this::class.java.name,
                                "Error remove oldes items.",
                                it
                            )
                        })
            }
    }

    override fun clearLocalHistory(): Single<Int> {
        return historyDAO.deleteAll()
    }

    override fun getLocalHistory(): Single<List<LocalHistoryArticle>> {
        return historyDAO.getAllByTypeLimitReversedRaw(HISTORY_LIMIT)
            .flatMap { resultList ->
                when {
                    // With no history, the article lookup is skipped entirely.
                    resultList.isEmpty() -> Single.just(emptyList())
                    else -> getArticlesUseCase.buildUseCaseObservable(ServiceParameter.ArticleParameter.MatNrParam(resultList.map { it.matNr }))
                        .map { articleList ->
                            articleList.map {
                                // The stored created value is matched back by matNr and read as
                                // epoch milliseconds. If an article has no matching entry, the
                                // current time is used instead.
                                LocalHistoryArticle(
                                    it,
                                    resultList.firstOrNull { item -> item.matNr == it.matNr }?.created?.let { created ->
                                        Date(created)
                                    } ?: Date())
                            }
                        }
                }
            }
    }

    override fun removeFromLocalHistory(matNr: String): Single<Unit> {
        // fromCallable defers the delete until subscription and turns a thrown exception into an
        // onError.
        return Single.fromCallable {
            historyDAO.delete(matNr)
        }
    }
}
