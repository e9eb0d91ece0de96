/*
 * Enters the store payment flow. With a store id or an active session, it shows the payment
 * fragment as a dialog that slides in from the bottom. Otherwise it pushes the start screen into
 * the content frame. openQRCodeScanner always takes the dialog path without a store id.
 */
package eu.alvilio.app.ui.storepayment

import androidx.fragment.app.FragmentManager
import eu.alvilio.app.R
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenFragment
import eu.alvilio.domain.interactor.storepayment.HasActiveSessionUseCase
import eu.alvilio.ui.navigation.StorePaymentOpenerInterface
import eu.alvilio.ui.navigation.clearBackStackImmediate
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import eu.alvilio.ui.navigation.showAsDialog
import javax.inject.Inject

class StorePaymentOpener @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val hasActiveSessionUseCase: HasActiveSessionUseCase
) : StorePaymentOpenerInterface {
    private fun openMainContainerFragmentAsDialog(storeId: Long?) {
        val mainFragment =
            if (storeId == null) StorePaymentFragment.newInstance() else StorePaymentFragment.newInstance(
                storeId
            )

        fragmentManager.showAsDialog(
            mainFragment,
            slideInAnim = R.anim.slide_in_bottom,
            slideOutAnim = R.anim.slide_out_bottom
        )
    }

    override fun open(storeId: Long?, clearStack: Boolean) {
        // Null and -1 both mean no store, so 42 gives true, while null or -1 gives false.
        val hasStoreDeeplink = (storeId ?: -1L) != -1L

        if (clearStack) {
            fragmentManager.clearBackStackImmediate()
        }

        // The session use case is only queried when no store id was given, because ||
        // short-circuits.
        if (hasStoreDeeplink || hasActiveSessionUseCase.execute(Unit)) {
            openMainContainerFragmentAsDialog(storeId)
        } else {
            val startFragment = StorePaymentStartScreenFragment.newInstance()
            fragmentManager.replaceWithBackstackToContentFrame(startFragment)
        }
    }

    override fun openQRCodeScanner() {
        openMainContainerFragmentAsDialog(null)
    }
}
