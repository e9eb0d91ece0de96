/*
 * Turns each article list the repository emits into one summary holding the list, its total unit
 * count, its total price and a currency, in the same order as the emissions.
 */
package eu.alvilio.domain.interactor.storepayment

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessObservableUseCase
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import eu.alvilio.domain.repository.StorePaymentArticleRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class GetStorePaymentArticles @Inject constructor(
        private val repository: StorePaymentArticleRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : ParameterlessObservableUseCase<GetStorePaymentArticles.StorePaymentArticlesResult>(executor, scheduler) {

    override fun buildUseCaseObservable(): Observable<StorePaymentArticlesResult> {
        return repository.getArticles()
                .map {
                    // Counts units rather than entries: articles with counts 2 and 1 give 3.
                    val articleCount = it.sumBy { article -> article.count }
                    // Each price amount is multiplied by its count before summing: 2 at 150 plus 1
                    // at 300 gives 600.
                    val totalPrice = it.sumBy { article -> article.price.amount * article.count }
                    // Currency comes from the first article only; an empty list gives null, with
                    // count and total both 0.
                    val currency = it.firstOrNull()?.price?.currency
                    StorePaymentArticlesResult(it, articleCount, totalPrice, currency)
                }
    }

    data class StorePaymentArticlesResult(
            val articles: List<StorePaymentArticle>,
            val articleCount: Int,
            val totalPrice: Int,
            val currency: String?
    )

}
