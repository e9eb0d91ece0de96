package eu.alvilio.app.ui.cart.alternativebilling

import android.app.Activity
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.J_2

import com.android.billingclient.api.d_2

import eu.alvilio.app.R
import eu.alvilio.domain.interactor.GetBillingClientUseCase
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.navigation.AlternativeBillingInformationOpenerInterface

import Z1.a_2

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AlternativeBillingInformationOpener(
    private val fragmentManager: J_2,
    private val getBillingClientUseCase: GetBillingClientUseCase,
) : AlternativeBillingInformationOpenerInterface {

    /**
     * Suspends until the dialog listener answers. If the billing client lookup fails, it resumes
     * at once with Failure and no dialog is shown.
     */
    private suspend fun showDialog(activity: Activity): Result<Unit, Unit> =
        getBillingClientUseCase.execute()
            .let { billingClient ->
                suspendCoroutine { continuation ->
                    when (billingClient) {
                        is Result.Failure -> continuation.resume(Result.Failure(Unit))
                        is Result.Success -> billingClient.value.d(
                            /* activity = */ activity,
                            /* listener = */ object : a_2 {
                                override
                                fun onAlternativeBillingOnlyInformationDialogResponse(
                                    billingResult: d_2,
                                ) {
                                    // Every path must resume exactly once. suspendCoroutine throws
                                    // on a second resume and hangs forever if none comes.
                                    when (billingResult.b()) {
                                        // Codes 0 and -2 both count as Success, and every other
                                        // code becomes Failure.
                                        0, -2 -> continuation.resume(Result.Success(Unit))
                                        else -> continuation.resume(Result.Failure(Unit))
                                    }
                                }
                            },
                        )
                    }
                }
            }

    override
    suspend fun open(activity: Activity) {
        // On Failure, a long toast asks the user to try again later. On Success, an empty Bundle
        // is passed to fragmentManager under the request key ALTERNATIVE_BILLING_RESULT_KEY.
        when (showDialog(activity)) {
            is Result.Failure -> Toast
                .makeText(
                    /* context = */ activity,
                    /* text = */ activity.getString(R.string.warning_try_again_later),
                    /* duration = */ Toast.LENGTH_LONG,
                )
                .show()

            is Result.Success -> fragmentManager.H1(
                /* requestKey = */ "ALTERNATIVE_BILLING_RESULT_KEY",
                /* result = */ Bundle(),
            )
        }
    }
}
