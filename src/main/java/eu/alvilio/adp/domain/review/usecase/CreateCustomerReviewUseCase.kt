/*
 * Submits a customer review through CreateReviewRepository. The call is wrapped in a disposable
 * single use case, whose base class is given an IO scheduler and an observer scheduler.
 */
package eu.alvilio.adp.domain.review.usecase

import eu.alvilio.adp.domain.review.model.UserReview
import eu.alvilio.adp.domain.review.repository.CreateReviewRepository
import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.DisposableSingleUseCase
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class CreateCustomerReviewUseCase @Inject constructor(
    private val repository: CreateReviewRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler,
) : DisposableSingleUseCase<Unit, CreateCustomerReviewUseCase.CreateReviewParameter>(executor, scheduler) {

    /**
     * Only builds the Single from the repository; no subscription happens here.
     */
    override fun buildUseCaseObservable(params: CreateReviewParameter): Single<Unit> {
        return repository.createUserReview(params)
    }

    /**
     * Bundles the article's matNr with the review content so the repository receives both in one
     * argument.
     */
    data class CreateReviewParameter(
        val matNr: String,
        val userReview: UserReview,
    )
}
