/*
 * Fetches the current store-payment articles, asks the self-checkout repository for a cart ID
 * built from them, and returns it as a Result. Failures become DefaultError values, with missing
 * connectivity kept apart from other errors, while coroutine cancellation is rethrown.
 */
package eu.alvilio.domain.interactor.storepayment

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.repository.StorePaymentSelfCheckoutRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitFirst

class GetStorePaymentSelfCheckoutCartId @Inject constructor(
        private val getStorePaymentArticles: GetStorePaymentArticles,
        private val storePaymentSelfCheckoutRepository: StorePaymentSelfCheckoutRepository
) {
    suspend fun execute(): Result<String, DefaultError> {
        return try {
            // Suspends until the articles observable delivers its result
            val result = getStorePaymentArticles.buildUseCaseObservable(Unit).awaitFirst()
            val articles = result.articles
            val id = storePaymentSelfCheckoutRepository.getCartId(articles)
            Result.Success(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only connectivity errors get their own case; everything else, including an articles
            // stream that completes without emitting, is wrapped as a generic Error.
            if (e.isNoInternetException())
                Result.Failure(DefaultError.NoInternet)
            else
                Result.Failure(DefaultError.Error(e))
        }
    }
}
