/*
 * Turns an article's review statistics into a star-rating view state. The state's click handler
 * captures the article and posts an all-customer-reviews navigation event, carrying the article
 * number, to navigationEvent for an observer to consume. Each call builds a fresh handler, but all
 * of them write to the same LiveData held by this instance.
 */
package eu.alvilio.adp.ui.stars

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.alvilio.adp.ui.ArticleDetailNavigationEvent
import eu.alvilio.domain.model.Article
import eu.alvilio.ui.events.LiveDataEvent
import javax.inject.Inject

class StarRatingStateHolder @Inject constructor() {

    private val _navigationEvent = MutableLiveData<LiveDataEvent<ArticleDetailNavigationEvent>>()
    val navigationEvent: LiveData<LiveDataEvent<ArticleDetailNavigationEvent>> = _navigationEvent

    fun mapToViewState(article: Article): StarRatingViewState {
        // Missing statistics count as rating 0 and zero reviews, so the label reads (0) and
        // hasReviews is false.
        val rating = article.reviewStatistics?.rating ?: 0f
        val reviewCount = article.reviewStatistics?.reviewCount ?: 0
        val reviewCountLabel = "($reviewCount)"
        return StarRatingViewState(
            rating = rating,
            reviewCountLabel = reviewCountLabel,
            hasReviews = reviewCount > 0,
            onClick = {
                article.matNr?.let { articleNumber ->
                    _navigationEvent.value =
                        LiveDataEvent(
                            content = ArticleDetailNavigationEvent.AllCustomerReviewsNavigation(
                                articleNumber
                            )
                        )
                }
            }
        )
    }
}
