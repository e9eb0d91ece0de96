/*
 * Shows a bottom sheet whose content is built with Compose and wired to two injected helpers.
 * Injection runs in onAttach, so the lateinit fields are set before onCreateView reads them. The
 * dialog uses a custom theme overlay. The content gets the tracking facade through a
 * CompositionLocal and is wrapped in VISTheme. One action opens help; the other signals the parent
 * and closes the sheet.
 */
package eu.alvilio.app.ui.cart.alternativebilling

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import dagger.android.support.AndroidSupportInjection
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.alvilio.app.R
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade
import javax.inject.Inject

class AlternativeBillingInformationSheet : BottomSheetDialogFragment() {
    /**
     * Both lateinit fields throw UninitializedPropertyAccessException if read before the injection
     * in onAttach.
     */
    @Inject
    lateinit var alternativeBillingHelpOpener: AlternativeBillingHelpOpener

    @Inject
    lateinit var trackingFacade: TrackingFacade

    override fun onAttach(context: Context) {
        // Injects the dependencies before the fragment is attached
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        // This BottomSheetDialog, styled by the theme overlay, is the dialog the fragment shows.
        return BottomSheetDialog(
            requireContext(),
            R.style.ThemeOverlay_DigitalArticle_BottomSheetDialog,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Composables below can read the facade from LocalTrackingFacade instead of taking
                // it as a parameter.
                CompositionLocalProvider(LocalTrackingFacade provides trackingFacade) {
                    VISTheme {
                        // The OK handler posts an empty Bundle, so a listener registered for that
                        // key on the parent fragment manager learns only that OK was pressed. The
                        // more-information handler leaves the sheet open.
                        AlternativeBillingInformationContent(
                            onMoreInformationClick = {
                                alternativeBillingHelpOpener.open()
                            },
                            onOkClick = {
                                // Reports the result to the parent before closing
                                parentFragmentManager.setFragmentResult(
                                    "ALTERNATIVE_BILLING_RESULT_KEY",
                                    Bundle(),
                                )
                                dismiss()
                            },
                        )
                    }
                }
            }
        }

    companion object {
        /**
         * The sheet takes no arguments, so no argument Bundle is set.
         */
        fun newInstance() = AlternativeBillingInformationSheet()
    }
}
