/*
 * Shows the showcase screen inside a fragment. It returns a ComposeView as the fragment's view and
 * wires the screen's back action to the host activity's back dispatcher.
 */
package eu.alvilio.app.ui.settings.debug.design

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.fragments.BaseFragment

class SimpleVISComposeShowcaseFragment : BaseFragment() {
    override val screenTrackInfo: ScreenTrackInfo?
        get() = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The back action goes through onBackPressedDispatcher. If the fragment has no
                // activity, the safe calls make it do nothing.
                SimpleVISComposeShowcaseScreen(
                    { activity?.onBackPressedDispatcher?.onBackPressed() }
                )
            }
        }
    }

    companion object {
        /**
         * The fragment takes no arguments, so no Bundle is attached.
         */
        fun newInstance(): SimpleVISComposeShowcaseFragment = SimpleVISComposeShowcaseFragment()
    }
}
