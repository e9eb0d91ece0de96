/*
 * Shows the rate-the-app prompt as a dialog with rate, report and do-not-ask buttons. Each button
 * handler stores the choice in currentSelectedUserChoice, tracks an event and passes the choice to
 * the injected rating strategy. onDismiss then reads that stored choice together with a local
 * feature flag to decide whether to also report IGNORE_OR_DISMISS.
 */
package eu.alvilio.app.ui.rateapp

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.AndroidSupportInjection
import eu.alvilio.app.R
import eu.alvilio.app.ui.apprating.AppStoreHelper
import eu.alvilio.app.ui.apprating.EmailClientHelper
import eu.alvilio.app.ui.apprating.IAppRatingStrategy
import eu.alvilio.app.ui.apprating.UserChoice
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.LocalFeatureFlag
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.views.ToastUtil
import javax.inject.Inject

open class RateAppDialog : DialogFragment() {
    @Inject
    lateinit var appRatingStrategy: IAppRatingStrategy

    @Inject
    lateinit var isLocalFeatureFlagEnabledUseCase: IsLocalFeatureFlagEnabledUseCase

    @Inject
    lateinit var trackingFacade: TrackingFacade

    /**
     * Starts as NO_SELECTION and is changed only by the three button handlers, so a dialog closed
     * without pressing a button still holds NO_SELECTION when onDismiss reads it.
     */
    private var currentSelectedUserChoice: UserChoice = UserChoice.NO_SELECTION

    private fun onDoNotAskedAgain() {
        currentSelectedUserChoice = UserChoice.DO_NOT_ASKED_AGAIN
        trackingFacade.trackCustomEvent(CustomEvent.AppRatingEvent.DontShowEvent)
        appRatingStrategy.onUserInteraction(currentSelectedUserChoice)
        dismiss()
    }

    /**
     * The store page is opened before the strategy is notified; requireActivity throws if the
     * fragment is no longer attached to an activity.
     */
    private fun onRateApp() {
        currentSelectedUserChoice = UserChoice.RATE_APP
        trackingFacade.trackCustomEvent(CustomEvent.AppRatingEvent.RateEvent)
        AppStoreHelper.openAppStorePage(requireActivity())
        appRatingStrategy.onUserInteraction(currentSelectedUserChoice)
        dismiss()
    }

    private fun onReportProblem() {
        currentSelectedUserChoice = UserChoice.REPORT_A_PROBLEM
        trackingFacade.trackCustomEvent(CustomEvent.AppRatingEvent.ReportEvent)
        val hasClient = EmailClientHelper.isEmailClientInstalled(requireActivity())
        // Without an email client, only a toast is shown: the strategy is not notified and dismiss
        // is not called here, so when the dialog does close, onDismiss sees REPORT_A_PROBLEM as
        // the stored choice.
        if (hasClient) {
            EmailClientHelper.sendProblemEmail(requireActivity())
            appRatingStrategy.onUserInteraction(currentSelectedUserChoice)
            dismiss()
        } else {
            ToastUtil.show(
                activity,
                R.string.rate_app_no_email_client,
                Toast.LENGTH_LONG
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injection must come before super.onAttach and before onCreateDialog, which already uses
        // trackingFacade; the lateinit fields throw if they are read before this.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // OpenEvent is tracked each time onCreateDialog runs, not once per prompt.
        trackingFacade.trackCustomEvent(CustomEvent.AppRatingEvent.OpenEvent)
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.rate_app_dialog_title)
            .setMessage(R.string.rate_app_dialog_message)
            .setPositiveButton(R.string.rate_app_dialog_rate_app_button) { _, _ -> onRateApp() }
            .setNegativeButton(R.string.rate_app_dialog_report_button) { _, _ -> onReportProblem() }
            .setNeutralButton(R.string.rate_app_dialog_do_not_ask_button) { _, _ -> onDoNotAskedAgain() }
            .create()
        return dialog
    }

    /**
     * This runs on every close, whether it comes from a handler's dismiss() or from cancelling the
     * dialog, so CloseEvent follows any handler's own event.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        trackingFacade.trackCustomEvent(CustomEvent.AppRatingEvent.CloseEvent)
        // For example, with the flag off, pressing rate reports RATE_APP in onRateApp and then
        // IGNORE_OR_DISMISS here, because that handler's dismiss() leads into this method. With
        // the flag on, only RATE_APP is reported. A close with NO_SELECTION is reported as ignored
        // either way.
        val shouldIgnoreOrDismiss = currentSelectedUserChoice == UserChoice.NO_SELECTION ||
            !isLocalFeatureFlagEnabledUseCase.execute(LocalFeatureFlag.ENABLE_NEW_APP_RATING_BEHAVIOUR)

        if (shouldIgnoreOrDismiss) {
            appRatingStrategy.onUserInteraction(UserChoice.IGNORE_OR_DISMISS)
        }
    }

    companion object
}
