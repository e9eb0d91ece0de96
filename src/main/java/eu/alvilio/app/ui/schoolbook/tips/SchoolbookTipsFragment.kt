/*
 * Shows a tips screen after a failed schoolbook scan. It reports itself to tracking under the
 * error-tips screen name and offers a retry button that returns to the scanner through the
 * injected navigator. The navigator must be injected before onViewCreated, because the click
 * listener depends on it.
 */
package eu.alvilio.app.ui.schoolbook.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import eu.alvilio.app.R
import eu.alvilio.app.ui.schoolbook.SchoolbookNavigator
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseFragment

import javax.inject.Inject

class SchoolbookTipsFragment : BaseFragment() {

    companion object {
        val TAG = SchoolbookTipsFragment::class.simpleName

        fun newInstance(): SchoolbookTipsFragment {
            return SchoolbookTipsFragment()
        }
    }

    @Inject
    lateinit var schoolBookNavigator: SchoolbookNavigator

    /**
     * The getter builds a new ScreenTrackInfo on each access.
     */
    override val screenTrackInfo: ScreenTrackInfo? get() =
        ScreenTrackInfo(TrackingConst.ScreenName.SCHOOLBOOK_ERROR_TIPS)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_schoolbook_tips, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(R.string.schoolbook_title)

        // Retry only delegates to the navigator, since this fragment holds no state to reset.
        view.findViewById<View>(R.id.schoolbook_retry_btn).setOnClickListener {
            schoolBookNavigator.navigateToScanner()
        }
    }
}
