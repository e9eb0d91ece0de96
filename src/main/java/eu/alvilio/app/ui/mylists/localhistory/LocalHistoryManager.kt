/*
 * Keeps an in-memory copy of the local history articles and wraps three use cases for loading,
 * removing and clearing them. Each operation runs its use case first and changes viewedArticles
 * only in the success callback, before notifying the caller's listener, so listeners always see
 * the updated list. On error the list is left as it was and the error is passed on. Reads of
 * viewedArticles and isEmpty reflect only the last successful load, remove or clear.
 */
package eu.alvilio.app.ui.mylists.localhistory

import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.localhistory.DeleteLocalHistoryUseCase
import eu.alvilio.domain.interactor.localhistory.GetLocalHistoryUseCase
import eu.alvilio.domain.interactor.localhistory.RemoveFromLocalHistoryUseCase
import eu.alvilio.domain.model.LocalHistoryArticle
import javax.inject.Inject

class LocalHistoryManager @Inject constructor(private val removeFromLocalHistoryUseCase: RemoveFromLocalHistoryUseCase,
                                              private val getLocalHistoryUseCase: GetLocalHistoryUseCase,
                                              private val clearLocalHistory: DeleteLocalHistoryUseCase) {

    /**
     * Filled only by load and shrunk by clear or remove; it stays empty until the first successful
     * load.
     */
    val viewedArticles: MutableList<LocalHistoryArticle> = ArrayList()

    fun clearViewedArticlesHistory(listener: InteractionListener<in Int>? = null) {
        clearLocalHistory.execute(object : InteractionListener<Int> {
            override fun onSuccess(result: Int) {
                viewedArticles.clear()
                listener?.onSuccess(result)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                listener?.onError(error)
            }
        })
    }

    fun isEmpty() = viewedArticles.isEmpty()

    /**
     * The list is replaced as a whole, not merged, so repeated loads never create duplicates.
     */
    fun load(interactionListener: InteractionListener<in List<LocalHistoryArticle>>) {
        getLocalHistoryUseCase.execute(object : InteractionListener<List<LocalHistoryArticle>> {
            override fun onSuccess(result: List<LocalHistoryArticle>) {
                viewedArticles.clear()
                viewedArticles.addAll(result)
                interactionListener.onSuccess(result)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                interactionListener.onError(error)
            }
        })
    }

    /**
     * On error only the caller's listener hears of it; the super onError used by the other two
     * methods is not called here.
     */
    fun removeViewedArticle(matNr: String, listener: InteractionListener<in Unit>? = null) {
        removeFromLocalHistoryUseCase.execute(matNr, object : InteractionListener<Unit> {

            override fun onError(error: Throwable) {
                listener?.onError(error)
            }

            override fun onSuccess(result: Unit) {
                // Every entry with a matching matNr is removed, so duplicate history entries for
                // one article all disappear together.
                val articlesToRemove = viewedArticles.filter { viewedArticle -> viewedArticle.article.matNr == matNr }
                viewedArticles.removeAll(articlesToRemove)
                listener?.onSuccess(result)
            }
        })
    }
}
