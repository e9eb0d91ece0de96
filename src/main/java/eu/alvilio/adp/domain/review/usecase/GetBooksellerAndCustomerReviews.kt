/*
 * Loads customer and bookseller reviews for one article and returns them together. Customer
 * reviews are first passed through GetFilteredCustomerReviewsUseCase. The work is a coroutine
 * block bridged to an Rx Single by rxSingle, so suspending calls can run inside it. Callers still
 * use the SingleUseCase API with its IO and observer schedulers.
 */
package eu.alvilio.adp.domain.review.usecase

import eu.alvilio.adp.domain.repository.ArticleReviewRepository
import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.interactor.review.GetReviewsArgument
import eu.alvilio.domain.model.review.BooksellerArticleReview
import eu.alvilio.domain.model.review.CustomerArticleReview
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class GetBooksellerAndCustomerReviews @Inject constructor(
    private val repository: ArticleReviewRepository,
    private val getFilteredCustomerReviewsUseCase: GetFilteredCustomerReviewsUseCase,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler,
) : SingleUseCase<GetBooksellerAndCustomerReviews.CustomerAndBooksellerReviews, GetReviewsArgument>(executor, scheduler) {

    /**
     * rxSingle runs the block only when the Single is subscribed. The three steps run one after
     * another, so the bookseller request waits until the customer fetch and filtering finish.
     */
    override fun buildUseCaseObservable(params: GetReviewsArgument): Single<CustomerAndBooksellerReviews> = rxSingle {

            // An exception from any step ends the block and is delivered as the Single's error, so
            // no partial pair is emitted.
            val customerReviews = repository.getCustomerReviews(params.matNr, params.creationsId)
            val filteredCustomerReviews = getFilteredCustomerReviewsUseCase.execute(customerReviews)
            val booksellerReviews = repository.getBooksellerReviews(params.matNr, params.creationsId)

            CustomerAndBooksellerReviews(
                filteredCustomerReviews,
                booksellerReviews
            )
        }


    /**
     * customerReviews holds the filtered list, not the raw repository output.
     */
    data class CustomerAndBooksellerReviews(
        val customerReviews: List<CustomerArticleReview>,
        val booksellerReviews: List<BooksellerArticleReview>,
    )

}
