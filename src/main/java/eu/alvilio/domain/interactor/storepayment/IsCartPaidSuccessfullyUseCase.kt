package eu.alvilio.domain.interactor.storepayment

import android.util.Log
import eu.alvilio.domain.repository.StorePaymentSelfCheckoutRepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

/**
 * This use case helps to determine whether a cart has successfully been paid.
 *
 * Explanation how this works:
 * -> We wait 5 seconds.
 * -> Then the http status of the cart is requested every 5 seconds.
 *    -> If a 204 is received, the cart is paid.
 *    -> Any other result (or a failed request) leads to another request.
 * -> If no 204 is received within 3 minutes, the cart is not considered paid.
 */

class IsCartPaidSuccessfullyUseCase @Inject constructor(
    private val selfCheckoutRepository: StorePaymentSelfCheckoutRepository
) {
    companion object {
        const val INVALID_HTTP_CODE = -1
        const val VALID_HTTP_CODE = 204
        private const val MAXIMUM_ALGORITHM_DURATION_IN_MILLISECONDS = 180000L
        private const val INITIAL_WAIT_FOR_USER_DELAY_IN_MILLISECONDS = 5000L
        private const val REQUEST_CART_DELAY_IN_MILLISECONDS = 5000L

        internal val TAG = IsCartPaidSuccessfullyUseCase::class.java.name
    }

    suspend fun execute(cartId: String): Boolean {

        // initial delay before requesting the status
        delay(INITIAL_WAIT_FOR_USER_DELAY_IN_MILLISECONDS)

        // The timeout starts after the initial delay, so a call can take up to 185 s in all; on
        // timeout the block yields null.
        val asyncJob = withTimeoutOrNull(MAXIMUM_ALGORITHM_DURATION_IN_MILLISECONDS) {
            while (isActive) {
                val httpCode = try {
                    selfCheckoutRepository.getCartHttpStatus(cartId)
                } catch (e: Exception) {
                    // A failed request is logged and treated like any non-204 code, so polling
                    // goes on.
                    Log.e(TAG, "Cannot request service or cart is not yet deleted.", e)
                    INVALID_HTTP_CODE
                }

                if (httpCode == VALID_HTTP_CODE) return@withTimeoutOrNull true
                delay(REQUEST_CART_DELAY_IN_MILLISECONDS)
            }
        }
        // The block yields true, null on timeout, or Unit if the loop stops on cancellation; only
        // true counts as paid.
        return asyncJob == true
    }
}
