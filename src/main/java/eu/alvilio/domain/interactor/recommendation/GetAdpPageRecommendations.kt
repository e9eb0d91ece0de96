/*
 * Exposes the repository's ADP-page recommendation lookup for an article as an RxJava Single, so
 * that callers built on the Single use case base can run the suspend call.
 */
package eu.alvilio.domain.interactor.recommendation

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.RecommendationSearchResult
import eu.alvilio.domain.repository.RecommendationsRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle

class GetAdpPageRecommendations @Inject constructor(
    private val repository: RecommendationsRepository,
    @IOScheduler executor: Scheduler, @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<RecommendationSearchResult, Article>(
    executor, scheduler
) {

    /**
     * rxSingle runs the suspend call in a coroutine; the result becomes onSuccess, a thrown
     * exception becomes onError, and disposing the subscription cancels the coroutine.
     */
    public override fun buildUseCaseObservable(params: Article): Single<RecommendationSearchResult> =
        rxSingle { repository.getAdpPageRecommendations(params) }
}
