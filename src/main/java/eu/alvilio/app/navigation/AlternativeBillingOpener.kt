/*
 * Shows the billing client's alternative-billing-only information dialog and turns its outcome
 * into a Unit result. open() drives the flow: showAlternativeBillingDialog gets a client through
 * the use case, then suspends until BillingResultCallback resumes the coroutine with the dialog's
 * response. On failure, open() logs an exception and shows a toast before returning that same
 * result.
 */
package eu.alvilio.app.navigation

import android.app.Activity
import android.widget.Toast
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.BillingResult
import eu.alvilio.app.R
import eu.alvilio.domain.interactor.GetBillingClientUseCase
import eu.alvilio.domain.util.Result
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import eu.alvilio.ui.navigation.AlternativeBillingInformationOpenerInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AlternativeBillingOpener(
    private val activity: Activity,
    private val getBillingClientUseCase: GetBillingClientUseCase,
    private val crashlyticsWrapper: CrashlyticsWrapper
) : AlternativeBillingInformationOpenerInterface {

    /**
     * Shows the billing client's information dialog and suspends until it reports its outcome.
     */
    private suspend fun showAlternativeBillingDialog(activity: Activity): Result<Unit, Unit> {
        return when (val result = getBillingClientUseCase.execute()) {
            is Result.Success -> {
                // The coroutine stays suspended until the listener fires, and the listener must
                // resume it exactly once, because a second resume of this continuation throws.
                suspendCoroutine { continuation ->
                    result.value.showAlternativeBillingOnlyInformationDialog(activity, BillingResultCallback(continuation))
                }
            }

            is Result.Failure -> {
                // A failed client lookup skips the dialog entirely and reports failure, which
                // open() then logs and shows as a toast.
                Result.Failure(Unit)
            }
        }
    }

    private class BillingResultCallback(private val continuation: Continuation<Result<Unit, Unit>>) :
        AlternativeBillingOnlyInformationDialogListener {
        override fun onAlternativeBillingOnlyInformationDialogResponse(billingResult: BillingResult) {
            // Both codes named below resume with success, so an unsupported feature skips open()'s
            // error handling. Every other response code resumes with failure.
            when (billingResult.responseCode) {
                // OK or FEATURE_NOT_SUPPORTED
                0, -2 -> continuation.resume(
                    Result.Success(Unit)
                )

                else -> continuation.resume(Result.Failure(Unit))
            }
        }
    }


    override suspend fun open(): Result<Unit, Unit> {
        val result = showAlternativeBillingDialog(activity)
        if (result is Result.Failure<*>) {
            crashlyticsWrapper.logException(Exception("BillingAPI is not available"))
            Toast.makeText(activity, activity.getString(R.string.alternative_billing_error), Toast.LENGTH_LONG).show()
        }
        return result
    }
}
