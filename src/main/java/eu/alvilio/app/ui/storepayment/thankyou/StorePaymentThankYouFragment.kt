/*
 * Shows the thank-you step of the store payment flow and ends it. On view creation it blocks the
 * system back action, then gets the payment and access-token view models scoped to the parent
 * fragment, so it shares their state with the other steps under that parent. It then reports that
 * the thank-you step is shown and hosts the Compose screen. The screen's finish callback marks
 * checkout successful, clears the token and navigates back to the start page, in that order.
 */
package eu.alvilio.app.ui.storepayment.thankyou

import eu.alvilio.domain.tracking.ScreenTrackInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import eu.alvilio.app.ui.storepayment.StorePaymentAccessTokenViewModel
import eu.alvilio.app.ui.storepayment.StorePaymentNavigator
import eu.alvilio.app.ui.storepayment.StorePaymentViewModel
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.utils.DisabledBackPressedCallback
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory
import javax.inject.Inject

class StorePaymentThankYouFragment: BaseFragment() {

  @Inject
  lateinit var sharedDaggerViewModelFactory: DaggerViewModelFactory<StorePaymentViewModel>
  private lateinit var sharedViewModel: StorePaymentViewModel

  @Inject
  lateinit var storePaymentAccessTokenDaggerViewModelFactory: DaggerViewModelFactory<StorePaymentAccessTokenViewModel>
  private lateinit var storePaymentAccessTokenViewModel: StorePaymentAccessTokenViewModel

  @Inject
  lateinit var storePaymentNavigator: StorePaymentNavigator

  companion object {
    fun newInstance(): StorePaymentThankYouFragment {
      return StorePaymentThankYouFragment()
    }
  }

  override val screenTrackInfo: ScreenTrackInfo? get() = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The callback is tied to the view lifecycle, so back presses are ignored only while this view
    // exists. The finish button is the only in-screen way out.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, DisabledBackPressedCallback())

    // Scoping to requireParentFragment() returns the same instances the sibling steps use, rather
    // than new ones. It throws IllegalStateException if this fragment has no parent fragment.
    sharedViewModel = ViewModelProvider(requireParentFragment(), sharedDaggerViewModelFactory)[StorePaymentViewModel::class.java]
    storePaymentAccessTokenViewModel = ViewModelProvider(requireParentFragment(), storePaymentAccessTokenDaggerViewModelFactory)[StorePaymentAccessTokenViewModel::class.java]

    // This runs on every onCreateView, so each recreation of the view calls it again.
    sharedViewModel.onShowThankYou()

    return composeViewProvider.createAlvilioComposeView {
      StorePaymentThankYouScreen(
        onFinishStorePayment = {
          sharedViewModel.onCheckoutSuccessful()
          storePaymentAccessTokenViewModel.resetToken()
          storePaymentNavigator.navigateBackToStartPage(this@StorePaymentThankYouFragment)
        }
      )
    }
  }
}
