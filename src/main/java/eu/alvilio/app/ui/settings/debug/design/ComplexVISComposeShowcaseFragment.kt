/*
 * Hosts the complex VIS Compose showcase as a fragment. onCreateView returns a ComposeView that
 * renders ComplexVISComposeShowcaseScreen. The toolbar navigation click is sent to the activity's
 * back dispatcher, so it acts like a back press, and it does nothing if the fragment is detached.
 */
package eu.alvilio.app.ui.settings.debug.design

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.fragments.BaseFragment

class ComplexVISComposeShowcaseFragment : BaseFragment() {

    /**
     * The value is null, so this screen gives BaseFragment no screen-tracking info.
     */
    override val screenTrackInfo: ScreenTrackInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ComplexVISComposeShowcaseScreen(
                    onNavigationClick = {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                )
            }
        }
    }

    companion object {
        fun newInstance(): ComplexVISComposeShowcaseFragment {
            return ComplexVISComposeShowcaseFragment()
        }
    }
}
