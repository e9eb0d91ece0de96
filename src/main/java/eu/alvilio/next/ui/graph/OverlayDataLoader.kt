/*
 * Loads the article metadata and the first bookseller review for one graph article and hands both
 * to a listener as one OverlayData. The two requests run independently; each completion writes its
 * half into the shared OverlayData and bumps a shared counter, and only the second completion
 * posts the result to the main thread. Successful results are cached per material number, so later
 * calls for the same article can answer at once.
 */
package eu.alvilio.next.ui.graph

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.LifecycleCoroutineScope

import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.article.GetArticleUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.review.GetBooksellerReviewsUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.NextGraphArticle
import eu.alvilio.domain.model.review.BooksellerArticleReview
import eu.alvilio.domain.util.Result

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.launch

class OverlayDataLoader(
    private val getArticleUseCase: GetArticleUseCase,
    private val getReviewsUseCase: GetBooksellerReviewsUseCase,
    private val lifecycleScope: LifecycleCoroutineScope
) {

    /**
     * Called once per loadOverlayData call, on the main thread, with whatever halves were loaded;
     * either half may be null.
     */
    interface OverlayDataLoadedListener {
        fun onOverlayDataLoaded(data: OverlayData)
    }

    /**
     * Entries are only ever added, so a fetched article is reused for as long as this loader
     * lives.
     */
    private val articleCache = ConcurrentHashMap<String, Article>()

    /**
     * Only a non-null first review is stored, so failures and empty results are requested again on
     * the next call.
     */
    private val reviewCache = ConcurrentHashMap<String, BooksellerArticleReview>()

    /**
     * On a cache hit the listener runs at once, before this returns; otherwise it runs once from
     * the use case callback, with null on error.
     */
    private fun requestFullMeta(matNr: String, listener: (Article?) -> Unit) {
        val cached = articleCache[matNr]
        if (cached != null) {
            listener(cached)
            return
        }

        getArticleUseCase.execute(
            ServiceParameter.ArticleParameter.MatNrParam(matNr),
            object : InteractionListener<Article> {
                override fun onSuccess(result: Article) {
                    articleCache[matNr] = result
                    listener(result)
                }

                override fun onError(error: Throwable) {
                    Log.e("InteractionListener", "error loading full articles data", error)
                    listener(null)
                }
            }
        )
    }

    /**
     * The listener runs inside a coroutine of the lifecycle scope, so it is not called if that
     * scope is cancelled first.
     */
    private fun requestReview(matNr: String, creationId: Long, listener: (BooksellerArticleReview?) -> Unit) {
        val cached = reviewCache[matNr]
        if (cached != null) {
            listener(cached)
            return
        }

        lifecycleScope.launch {
            when (val result = getReviewsUseCase.execute(matNr, creationId)) {
                is Result.Failure -> {
                    listener(null)
                }
                is Result.Success -> {
                    val data = result.value
                    // An empty list counts as no review and is not cached.
                    if (data.isEmpty()) {
                        listener(null)
                        return@launch
                    }
                    // Only the first review of the list is ever shown.
                    val review = data.getOrNull(0)
                    if (review != null) {
                        reviewCache[matNr] = review
                    }
                    listener(review)
                }
            }
        }
    }

    fun loadOverlayData(article: NextGraphArticle, listener: OverlayDataLoadedListener) {
        val handler = Handler(Looper.getMainLooper())
        val data = OverlayData()

        val onOverlayDataLoadedPartly = object : Runnable {
            // Atomic because the two callbacks may finish on different threads. Example: the
            // review arrives first and moves it to 1; the article then moves it to 2, which is the
            // only value that triggers delivery.
            val loadedCounter = AtomicInteger(0)
            override fun run() {
                // notify the listener once both requests (review and article) have finished
                if (loadedCounter.incrementAndGet() == 2) {
                    // Posting to the main looper delivers on the UI thread even when the last
                    // completion ran elsewhere, and defers delivery even when both halves came
                    // from the caches.
                    handler.post {
                        listener.onOverlayDataLoaded(data)
                    }
                }
            }
        }

        // Both the review and the article are keyed by the leading material number.
        val matNr = article.leadingMatNr
        requestReview(matNr, article.creationId) { it ->
            data.review = it
            onOverlayDataLoadedPartly.run()
        }
        requestFullMeta(matNr) { it ->
            data.article = it
            onOverlayDataLoadedPartly.run()
        }
    }
}
