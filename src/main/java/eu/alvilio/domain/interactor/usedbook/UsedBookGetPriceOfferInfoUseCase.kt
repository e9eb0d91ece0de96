/*
 * Fetches price offer info for an EAN and returns it as a Result, passing any thrown exception
 * through as the failure value without mapping it to DefaultError.
 */
package eu.alvilio.domain.interactor.usedbook

import eu.alvilio.domain.model.usedbook.UsedBookPriceOfferInfo
import eu.alvilio.domain.repository.UsedBookRepository
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class UsedBookGetPriceOfferInfoUseCase @Inject constructor(
    private val repository: UsedBookRepository,
) {
    suspend fun execute(ean: String): Result<UsedBookPriceOfferInfo, Exception> {
        return try {
            val offerInfo = repository.getPriceOfferInfo(ean = ean)
            Result.Success(offerInfo)
        } catch (err: CancellationException) {
            // Rethrown so cancellation is not swallowed and turned into a Failure.
            throw err
        } catch (err: Exception) {
            Result.Failure(err)
        }
    }
}
