/*
 * Shows the Play Billing alternative-billing-only information dialog and acts on its outcome.
 * showDialog gets a billing client and suspends until the dialog listener answers, then maps that
 * answer to a Result. open either shows a try-again-later toast or posts a fragment result on the
 * given FragmentManager. open must be called from a coroutine, and the activity hosts both the
 * dialog and the toast.
 */
package eu.alvilio.app.ui.cart.alternativebilling

import android.app.Activity
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.BillingResult

import eu.alvilio.app.R
import eu.alvilio.domain.interactor.GetBillingClientUseCase
import eu.alvilio.domain.util.Result

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AlternativeBillingInformationOpener(
    private val fragmentManager: FragmentManager,
    private val getBillingClientUseCase: GetBillingClientUseCase,
) {

    /**
     * If getting the client fails, the coroutine resumes at once with Failure. Otherwise it stays
     * suspended until the dialog listener resumes it.
     */
    private suspend fun showDialog(activity: Activity): Result<Unit, Unit> =
        getBillingClientUseCase.execute()
            .let { billingClient ->
                suspendCoroutine { continuation ->
                    when (billingClient) {
                        is Result.Failure -> continuation.resume(Result.Failure(Unit))
                        is Result.Success -> billingClient.value.showAlternativeBillingOnlyInformationDialog(
                            /* activity = */ activity,
                            /* listener = */ object : AlternativeBillingOnlyInformationDialogListener {
                                override
                                fun onAlternativeBillingOnlyInformationDialogResponse(
                                    billingResult: BillingResult,
                                ) {
                                    when (billingResult.responseCode) {
                                        // Response codes 0 and -2 both count as success. Any other
                                        // code, such as 1, resumes with Failure and leads to the
                                        // toast.
                                        0, -2 -> continuation.resume(Result.Success(Unit))
                                        else -> continuation.resume(Result.Failure(Unit))
                                    }
                                }
                            },
                        )
                    }
                }
            }

    /**
     * On success, an empty Bundle is posted under the fixed request key, so the key alone carries
     * the signal.
     */
    suspend fun open(activity: Activity) {
        when (showDialog(activity)) {
            is Result.Failure -> Toast
                .makeText(
                    /* context = */ activity,
                    /* text = */ activity.getString(R.string.warning_try_again_later),
                    /* duration = */ Toast.LENGTH_LONG,
                )
                .show()

            is Result.Success -> fragmentManager.setFragmentResult(
                /* requestKey = */ "ALTERNATIVE_BILLING_RESULT_KEY",
                /* result = */ Bundle(),
            )
        }
    }
}
