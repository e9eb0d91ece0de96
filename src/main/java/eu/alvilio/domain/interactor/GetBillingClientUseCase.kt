/*
 * Hands out the injected billing client after making sure it is connected. When the client is not
 * connected, startConnection suspends on connect until the listener reports either setup or
 * disconnection. A disconnection is retried through reconnect after a one-second pause, and any
 * other non-OK code fails. The retry count is kept on the instance, so it carries over between
 * calls.
 */
package eu.alvilio.domain.interactor

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

import eu.alvilio.domain.util.Result

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.delay

class GetBillingClientUseCase @Inject constructor(
    private val billingClient: BillingClient
) {

    companion object {
        private const val RETRY_INTERVAL_TIME = 1_000L
        private const val MAX_RETRY_COUNT = 3
    }

    /**
     * This count is shared across calls and is reset to zero only when the limit is hit, so a
     * successful connection leaves it at its current value.
     */
    private var retryCounter = 0

    private suspend fun connect() = suspendCoroutine<Result<BillingResult, Unit>> { continuation ->
        billingClient.startConnection(
            object : BillingClientStateListener {

                // Guards against resuming the continuation twice, since a second resume would
                // throw.
                var isResumed = false

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (isResumed.not()) {
                        isResumed = true
                        continuation.resume(Result.Success(billingResult))
                    }
                }

                override fun onBillingServiceDisconnected() {
                    if (isResumed.not()) {
                        isResumed = true
                        continuation.resume(Result.Success(BillingResult.newBuilder().setResponseCode(-1).build()))
                    }
                }
            }
        )
    }

    private suspend fun reconnect(): Result<BillingClient, Unit> {
        // Example: three disconnections in a row raise the counter to 3, with a delay before each
        // retry. The fourth disconnection finds the counter at 3 and fails, giving four connection
        // attempts in all.
        if (retryCounter == MAX_RETRY_COUNT) {
            retryCounter = 0
            return Result.Failure(Unit)
        }
        ++retryCounter
        delay(RETRY_INTERVAL_TIME)
        return startConnection()
    }

    private suspend fun startConnection(): Result<BillingClient, Unit> {
        // While a connection is still in progress, the client is returned as a success without
        // waiting for the connection to finish.
        if (billingClient.connectionState == BillingClient.ConnectionState.CONNECTING) {
            return Result.Success(billingClient)
        }

        return when (val result = connect()) {
            is Result.Failure -> Result.Failure(Unit)
            is Result.Success -> when (result.value.responseCode) {
                -1 -> {
                    reconnect()
                }
                BillingClient.BillingResponseCode.OK -> {
                    Result.Success(billingClient)
                }
                else -> {
                    Result.Failure(Unit)
                }
            }
        }
    }

    suspend fun execute(): Result<BillingClient, Unit> {
        if (billingClient.connectionState != BillingClient.ConnectionState.CONNECTED) {
            return startConnection()
        }
        return Result.Success(billingClient)
    }
}
