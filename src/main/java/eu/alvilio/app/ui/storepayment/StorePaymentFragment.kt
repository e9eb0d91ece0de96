/*
 * Hosts the in-store payment flow as one container screen with a shared toolbar and info banner,
 * while StorePaymentNavigator swaps child screens such as the QR scanner, payment selector and
 * self-checkout. StorePaymentViewModel feeds toolbar state and one-shot banner events.
 * StorePaymentAccessTokenViewModel owns the access token: it picks the first navigation target,
 * reports when the token turns invalid and exposes the purchased state. Back, close and dialog
 * actions check child fragments by tag and the child back stack. From that they either pop one
 * level or ask the user to confirm before returning to the start page through backToInspiration.
 */
package eu.alvilio.app.ui.storepayment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.ToolbarScreenBinding
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import eu.alvilio.app.R
import eu.alvilio.app.ui.storepayment.paymentselector.StorePaymentPaymentSelectorFragment
import eu.alvilio.app.ui.storepayment.qrcodescanner.StorePaymentQRCodeScannerFragment
import eu.alvilio.app.ui.storepayment.selfcheckout.StorePaymentSelfCheckoutFragment
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.infobanner.SmallInfoBannerView
import eu.alvilio.ui.utils.OnBackPressedCallback
import eu.alvilio.ui.utils.UIHelper
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory
import javax.inject.Inject

class StorePaymentFragment : BaseFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var storePaymentNavigator: StorePaymentNavigator

    @Inject
    lateinit var storePaymentOpener: StorePaymentOpener

    @Inject
    lateinit var daggerViewModelFactory: DaggerViewModelFactory<StorePaymentViewModel>

    @Inject
    lateinit var storePaymentAccessTokenDaggerViewModelFactory:
            DaggerViewModelFactory<StorePaymentAccessTokenViewModel>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override val screenTrackInfo: ScreenTrackInfo?
        get() = null

    /**
     * Enabled from the start, so system back always goes through onBackPressed while this callback
     * is registered. onCreateView ties it to the view lifecycle, so it is removed when the view is
     * destroyed.
     */
    private val onBackPressedCallback = OnBackPressedCallback(true) {
        onBackPressed()
    }

    private var binding: ToolbarScreenBinding? = null

    private lateinit var storePaymentAccessTokenViewModel: StorePaymentAccessTokenViewModel
    private lateinit var sharedViewModel: StorePaymentViewModel

    private fun onBackPressed() {
        val qrCodeScannerShown = childFragmentManager.fragments.any {
            it.tag == StorePaymentQRCodeScannerFragment.TAG
        }
        // && binds tighter than ||. The close dialog appears when the child back stack is empty
        // and no scanner is shown, or whenever the token is PURCHASED. Example: with 0 entries and
        // the scanner visible, the left side is false, so a non-purchased token falls through to
        // popping.
        if (childFragmentManager.backStackEntryCount == 0 && !qrCodeScannerShown || storePaymentAccessTokenViewModel.getTokenState().value?.tokenState == StorePaymentAccessTokenViewModel.TokenState.PURCHASED
        ) {
            showCloseDialog()
            return
        }
        // Another fragment sits on top of this one in the parent manager, so back removes that one
        // first.
        if (parentFragmentManager.fragments.lastOrNull() !is StorePaymentFragment) {
            parentFragmentManager.popBackStack()
        } else if (childFragmentManager.backStackEntryCount < 1) {
            parentFragmentManager.popBackStack()
        } else {
            // Otherwise step back one child screen.
            childFragmentManager.popBackStack()
        }
    }

    private fun onCloseButtonClick() {
        // Checks run in order, so an attached scanner wins over self-checkout when both tags are
        // present.
        val qrCodeScannerShown = childFragmentManager.fragments.any { it.tag == StorePaymentQRCodeScannerFragment.TAG }
        val selfCheckoutShown = childFragmentManager.fragments.any { it.tag == StorePaymentSelfCheckoutFragment.TAG }
        when {
            qrCodeScannerShown -> {
                // Sends close through the activity dispatcher, which reaches onBackPressedCallback
                // and so shares the back logic above.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            selfCheckoutShown -> showSelfCheckoutCloseDialog()
            else -> showCloseDialog()
        }
    }

    /**
     * The positive button has no listener and only dismisses the dialog. Only the negative button
     * tracks the cancel and leaves the flow.
     */
    private fun showCloseDialog(){
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.payments_store_dialog_t_cancel)
            .setMessage(R.string.payments_store_dialog_m_cancel)
            .setPositiveButton(R.string.map_feedback_thank_you_positive_button_text, null)
            .setNegativeButton(R.string.payments_store_dialog_negativ_cancel) { _, _ ->
                trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentCloseEvent)
                backToInspiration()
            }
            .show()
    }

    private fun showSelfCheckoutCloseDialog() {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.payments_store_dialog_title)
            .setMessage(R.string.payments_store_dialog_message)
            .setNeutralButton(R.string.payments_store_dialog_correct_select) { dialogInterface, i ->
                trackingFacade.trackCustomEvent(
                    CustomEvent.ClickEvent(
                        TrackingConst.Component.STORE_PAYMENT_PAYMENT_SELF_CHECKOUT,
                        "schließen",
                        getString(R.string.payments_store_dialog_correct_select)
                    )
                )
            }
            .setPositiveButton(R.string.payments_store_dialog_purchase_complete) { _, _ ->
                trackingFacade.trackCustomEvent(
                    CustomEvent.ClickEvent(
                        TrackingConst.Component.STORE_PAYMENT_PAYMENT_SELF_CHECKOUT,
                        "schließen",
                        getString(R.string.payments_store_dialog_purchase_complete)
                    )
                )
                // Reports the checkout and resets the token before leaving, so the flow is not
                // left with a live token after a completed purchase.
                sharedViewModel.onCheckoutSuccessful()
                storePaymentAccessTokenViewModel.resetToken()
                backToInspiration()
            }
            .setNegativeButton(R.string.payments_store_dialog_not_yet_paid) { _, _ ->
                trackingFacade.trackCustomEvent(
                    CustomEvent.ClickEvent(
                        TrackingConst.Component.STORE_PAYMENT_PAYMENT_SELF_CHECKOUT,
                        "schließen",
                        getString(R.string.payments_store_dialog_not_yet_paid)
                    )
                )
                // Pops the entry named after the payment selector class together with every entry
                // above it. This only matches if that screen was pushed with its class name as the
                // back stack name.
                childFragmentManager.popBackStack(
                    StorePaymentPaymentSelectorFragment::class.java.name,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
            .show()
    }

    /**
     * The tracking event fires as soon as the dialog is built, before the user picks an option.
     * setCancelable(false) forces a choice: reopen the flow through storePaymentOpener, or go back
     * to the start page.
     */
    private fun showTokenIsInvalidDialog() {
        trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentTokenEvent)
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.payments_store_dialog_token_invalid_t)
            .setMessage(R.string.payments_store_dialog_token_invalid_m)
            .setCancelable(false)
            .setPositiveButton(R.string.payments_store_dialog_token_invalid_pos) { _, _ -> storePaymentOpener.open(null, true) }
            .setNegativeButton(R.string.payments_store_dialog_token_invalid_neg) { _, _ -> backToInspiration() }
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The back callback is registered on every view creation with viewLifecycleOwner, so a
        // recreated view does not stack duplicate callbacks.
        val binding = ToolbarScreenBinding.inflate(layoutInflater).also {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressedCallback
            )
            this.binding = it
        }

        binding.backButton.setOnClickListener { onBackPressed() }
        binding.closeButton.setOnClickListener { onCloseButtonClick() }

        // The FAQ button is shown or hidden by toolbarState.faqButtonVisible.
        binding.secondButton.setOnClickListener {
            trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentHelpClickEvent)
            storePaymentNavigator.navigateToHelp()
        }

        binding.actionButton.setOnClickListener {
            // The action button's text and enabled state come from toolbarState, so taps are
            // ignored while titleClickable is false.
            sharedViewModel.trackOnClickedCartButton()
            storePaymentNavigator.navigateToCart()
        }

        binding.infoBanner.setOnBannerClicked {
            // The banner links to the system Wi-Fi settings screen.
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        binding.infoBanner.setOnCloseClicked {
            sharedViewModel.onInfoBannerClosed()
        }

        // Scoped to this fragment as ViewModelStoreOwner, so the same instance survives view
        // recreation. Any later use of sharedViewModel depends on this assignment.
        sharedViewModel = ViewModelProvider(this, daggerViewModelFactory)
            .get(StorePaymentViewModel::class.java)

        // Each non-null state rewrites every toolbar widget, so the view model alone decides
        // visibility; a null state leaves the last values in place.
        sharedViewModel.toolbarState.observe(viewLifecycleOwner, Observer { state ->
            if (state == null) return@Observer
            binding.actionButton.text = state.title.resolve(requireContext())
            binding.actionButton.isEnabled = state.titleClickable
            binding.secondButton.isVisible = state.faqButtonVisible
            binding.backButton.isVisible = state.upButtonVisible
            binding.closeButton.isVisible = state.closeButtonVisible
            binding.toolbar.isVisible = state.isToolbarVisible
        })

        // Each event's content is handed out once, so an event already shown is skipped when the
        // view is recreated and observes again.
        sharedViewModel.showInfoBannerEvent.observe(viewLifecycleOwner, Observer
        { event ->
            val state = event.getContentIfNotHandled() ?: return@Observer
            when (state) {
                is StorePaymentViewModel.StorePaymentEvent.ShowBanner -> {
                    // Copies the current banner state, replacing text, icon, colour and visibility
                    // and adding a slide-in from the top. The text resource is parsed as compact
                    // HTML.
                    binding.infoBanner.updateViewState { old ->
                        val text = Html.fromHtml(
                            getString(state.textRes),
                            Html.FROM_HTML_MODE_COMPACT
                        )
                        old.copy(
                            text = text,
                            linkTextResId = R.string.payments_banner_title,
                            visualImageResId = state.iconRes,
                            backgroundColorResId = R.color.payments_banner,
                            isVisible = true,
                            animation = SmallInfoBannerView.SmallInfoBannerAnimation(
                                SmallInfoBannerView.AnimationDirection.FROM_TOP
                            )
                        )
                    }
                }
                StorePaymentViewModel.StorePaymentEvent.HideBanner -> {
                    // Hiding changes only visibility, so the previous text and icon stay in the
                    // state.
                    binding.infoBanner.updateViewState { old -> old.copy(isVisible = false) }
                }
            }
        })


        // Must be assigned before the back callback or close button can run, because onBackPressed
        // reads its token state.
        storePaymentAccessTokenViewModel = ViewModelProvider(this, storePaymentAccessTokenDaggerViewModelFactory)
            .get(StorePaymentAccessTokenViewModel::class.java)

        // Only TOKEN_INVALID reacts here. PURCHASED is read on demand in onBackPressed, and other
        // states are ignored.
        storePaymentAccessTokenViewModel.getTokenState().observe(viewLifecycleOwner, Observer { state ->
            if (state.tokenState == StorePaymentAccessTokenViewModel.TokenState.TOKEN_INVALID) {
                showTokenIsInvalidDialog()
            }
        })

        storePaymentAccessTokenViewModel.getNavigation().observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    // Each navigation target maps to exactly one navigator call. The scanner calls
                    // pass fixed flags, false for the article scanner and true for the store QR
                    // scanner.
                    StorePaymentAccessTokenViewModel.NavigationType.SHEETS -> {
                        storePaymentNavigator.navigateToSheets()
                    }
                    StorePaymentAccessTokenViewModel.NavigationType.ARTICLE_SCANNER -> {
                        storePaymentNavigator.navigateToArticleScanner(false)
                    }
                    StorePaymentAccessTokenViewModel.NavigationType.START_SCREEN -> {
                        storePaymentNavigator.navigateToStoreQrCodeScanner(true)
                    }
                }
            }
        })

        // Missing arguments fall back to -1, the same default newInstance uses.
        val storeId = arguments?.getLong(STORE_ID) ?: -1L

        if (savedInstanceState == null) {
            // Only on first creation does the token get activated and trigger the first
            // navigation. After recreation, the child fragments come back from saved state
            // instead.
            storePaymentAccessTokenViewModel.activateTokenAndNavigate(storeId)
        } else {
            // On recreation, an elapsed timer invalidates the token; otherwise the timer restarts.
            if (storePaymentAccessTokenViewModel.isTimeElapsed()) {
                storePaymentAccessTokenViewModel.invalidateToken()
            } else {
                storePaymentAccessTokenViewModel.restartTimer()
            }
        }

        return binding.root
    }

    private fun  backToInspiration() {
        storePaymentNavigator.navigateBackToStartPage(this)
    }

    // On tablets the screen is locked to portrait while resumed
    override fun onPause() {
        super.onPause()
        // Gives back free rotation when leaving, so the portrait lock set in onResume does not
        // carry over to other screens.
        if (UIHelper.isTablet(context)) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onResume() {
        super.onResume()
        if (UIHelper.isTablet(context)) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    companion object {
        /**
         * Defaults to -1, matching the fallback read in onCreateView.
         */
        fun newInstance(storeId: Long = -1) = StorePaymentFragment().apply {
            arguments = Bundle().apply {
                putLong(STORE_ID, storeId)
            }
        }

        private const val STORE_ID = "store_id"
    }
}
