/*
 * Keeps an in-memory copy of the locally stored viewed-article history and keeps it in step with
 * the three use cases. load replaces the copy with what the get use case returns,
 * clearViewedArticlesHistory empties it and removeViewedArticle drops entries by matNr. Each
 * operation changes the copy only in its use case's success callback, and only then notifies the
 * caller, so a caller reading viewedArticles or isEmpty in its own callback sees the updated
 * state. viewedArticles and isEmpty reflect this copy, not storage, so they stay empty until load
 * has succeeded.
 */
package eu.alvilio.app.ui.localhistory

import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.localhistory.DeleteLocalHistoryUseCase
import eu.alvilio.domain.interactor.localhistory.GetLocalHistoryUseCase
import eu.alvilio.domain.interactor.localhistory.RemoveFromLocalHistoryUseCase
import eu.alvilio.domain.model.LocalHistoryArticle
import javax.inject.Inject

class LocalHistoryManager @Inject constructor(
        private val removeFromLocalHistoryUseCase: RemoveFromLocalHistoryUseCase,
        private val getLocalHistoryUseCase: GetLocalHistoryUseCase,
        private val clearLocalHistory: DeleteLocalHistoryUseCase) {

    private val viewedArticlesList: MutableList<LocalHistoryArticle> = mutableListOf()

    /**
     * Exposes the same backing list typed as read-only, so later loads and removals show through
     * any reference a caller keeps.
     */
    val viewedArticles: List<LocalHistoryArticle>
        get() = viewedArticlesList

    fun clearViewedArticlesHistory(listener: InteractionListener<Int>? = null) {
        clearLocalHistory.execute(object : InteractionListener<Int> {

            override fun onSuccess(result: Int) {
                // The copy is emptied before the caller is notified, so the caller's onSuccess can
                // rebuild its view from an already empty list.
                viewedArticlesList.clear()
                listener?.onSuccess(result)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                listener?.onError(error)
            }
        })
    }

    fun isEmpty(): Boolean {
        return viewedArticlesList.isEmpty()
    }

    fun load(interactionListener: InteractionListener<in List<LocalHistoryArticle>>) {
        getLocalHistoryUseCase.execute(object : InteractionListener<List<LocalHistoryArticle>> {

            override fun onSuccess(result: List<LocalHistoryArticle>) {
                // Clearing before addAll replaces the copy instead of appending to it, so repeated
                // loads do not duplicate entries; on error the previous copy is left unchanged.
                viewedArticlesList.clear()
                viewedArticlesList.addAll(result)
                interactionListener.onSuccess(result)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                interactionListener.onError(error)
            }
        })
    }

    fun removeViewedArticle(matNr: String, listener: InteractionListener<Unit>? = null) {
        removeFromLocalHistoryUseCase.execute(matNr, object : InteractionListener<Unit> {

            override fun onError(error: Throwable) {
                listener?.onError(error)
            }

            override fun onSuccess(result: Unit) {
                // Removes every cached entry with this matNr, so duplicates go too, while entries
                // with other numbers keep their order.
                viewedArticlesList.removeAll(viewedArticlesList.filter { it.article.matNr == matNr })
                listener?.onSuccess(result)
            }
        })
    }
}
