/*
 * Gets the external transaction token used for alternative-billing-only reporting. It first
 * obtains a connected billing client, then asks that client for the reporting details.
 */
package eu.alvilio.domain.interactor

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.createAlternativeBillingOnlyReportingDetails

import eu.alvilio.domain.util.Result

import javax.inject.Inject

class GetBillingApiTransactionTokenUseCase @Inject constructor(
    private val getBillingClientUseCase: GetBillingClientUseCase
) {

    /**
     * Null comes back both when the client cannot connect and when the details object is missing,
     * so callers cannot tell the two cases apart.
     */
    suspend fun execute(): String? = when (val result = getBillingClientUseCase.execute()) {
        is Result.Failure -> null
        is Result.Success -> getBillingToken(result.value)
    }
}

/**
 * Returns null when result.alternativeBillingOnlyReportingDetails is null.
 */
private suspend fun getBillingToken(billingClient: BillingClient): String? {
    val result = billingClient.createAlternativeBillingOnlyReportingDetails()
    return result.alternativeBillingOnlyReportingDetails?.externalTransactionToken
}
