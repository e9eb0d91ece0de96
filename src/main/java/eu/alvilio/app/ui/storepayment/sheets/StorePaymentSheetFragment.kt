/*
 * Renders one page of the store payment sheets. The position from the fragment arguments selects
 * the title, text, hint, Lottie animation and tracking screen name. The page shares
 * StorePaymentViewModel with its grandparent fragment, setting the toolbar title on view creation
 * and disabling the up and FAQ buttons on resume. The animation loads asynchronously with speed 0,
 * so it stays still until onResume sets speed 1 and plays it. Views are bound in onViewCreated,
 * which therefore has to run before setupUI and onResume touch them.
 */
package eu.alvilio.app.ui.storepayment.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener

import eu.alvilio.app.R
import eu.alvilio.app.ui.storepayment.StorePaymentViewModel
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

import javax.inject.Inject

class StorePaymentSheetFragment : BaseFragment() {

    /**
     * Must be injected before onCreate, which uses it to obtain the shared ViewModel.
     */
    @Inject
    lateinit var sharedDaggerViewModelFactory: DaggerViewModelFactory<StorePaymentViewModel>
    private lateinit var sheetTitle: TextView
    private lateinit var sheetText: TextView
    private lateinit var sheetHint: TextView
    private lateinit var animationView: LottieAnimationView
    private lateinit var sharedViewModel: StorePaymentViewModel
    /**
     * Page index 0 to 2, read from the arguments in onViewCreated. It picks the content and the
     * tracking name.
     */
    private var position: Int = 0

    /**
     * Runs when the async load finishes and reads the animationView field at that moment,
     * attaching the composition to the currently bound view.
     */
    private val animationStartLoadedListener =
        LottieListener<LottieComposition> { composition -> animationView.setComposition(composition) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The parent is the fragment that owns the pager adapter; the grandparent holds the
        // ViewModel shared with the rest of the flow. This throws if either parent is absent.
        sharedViewModel = ViewModelProvider(
            requireParentFragment().requireParentFragment(),
            sharedDaggerViewModelFactory
        )[StorePaymentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_store_payment_sheet, container, false)

    override fun onDestroyView() {
        // Stops playback before the view is torn down, so no animation keeps running on a detached
        // view.
        animationView.cancelAnimation()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // ViewPager2 resumes only the visible page, so this runs each time a sheet becomes
        // current.
        sharedViewModel.setButtonsEnabled(
            upButtonEnabled = false,
            faqButtonEnabled = false
        )
        // Undoes the zero speed set in setupUI.
        animationView.speed = 1f
        animationView.playAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationView = view.findViewById(R.id.animationView)
        sheetTitle = view.findViewById(R.id.sheetTitle)
        sheetText = view.findViewById(R.id.sheetText)
        sheetHint = view.findViewById(R.id.sheetHint)
        // Missing arguments fall back to the first page.
        position = arguments?.getInt(SHEET_POSITION, 0) ?: 0

        // Every page sets the same toolbar title on the shared ViewModel.
        val title = getString(R.string.store_payment_start_screen_toolbar_title)
        sharedViewModel.setTitle(title)

        animationView.setCacheComposition(true)

        setupUI()
    }

    /**
     * Positions outside 0 to 2 give null, so no screen is tracked.
     */
    override val screenTrackInfo: ScreenTrackInfo? get() {
        return when (position) {
            0 -> ScreenTrackInfo(TrackingConst.ScreenName.STORE_PAYMENT_START_SCREEN_1)
            1 -> ScreenTrackInfo(TrackingConst.ScreenName.STORE_PAYMENT_START_SCREEN_2)
            2 -> ScreenTrackInfo(TrackingConst.ScreenName.STORE_PAYMENT_START_SCREEN_3)
            else -> null
        }
    }

    private fun setupUI() {
        // The animation stays paused until the page is resumed
        animationView.speed = 0f
        // Each branch fills the three texts and starts loading its raw Lottie resource. An unknown
        // position leaves the layout texts untouched and yields no task.
        val animationTask = when (position) {
            0 -> {
                sheetTitle.text = getString(R.string.store_payment_sheets_title_1)
                sheetText.text = getString(R.string.store_payment_sheets_text_1)
                sheetHint.text = getString(R.string.store_payment_sheets_hint_1)
                LottieCompositionFactory.fromRawRes(requireContext(), R.raw.instore_payment_1)
            }
            1 -> {
                sheetTitle.text = getString(R.string.store_payment_sheets_title_2)
                sheetText.text = getString(R.string.store_payment_sheets_text_2)
                sheetHint.text = getString(R.string.store_payment_sheets_hint_2)
                LottieCompositionFactory.fromRawRes(requireContext(), R.raw.instore_payment_2)
            }
            2 -> {
                sheetTitle.text = getString(R.string.store_payment_sheets_title_3)
                sheetText.text = getString(R.string.store_payment_sheets_text_3)
                sheetHint.text = getString(R.string.store_payment_sheets_hint_3)
                LottieCompositionFactory.fromRawRes(requireContext(), R.raw.instore_payment_3)
            }
            else -> null
        }
        // The loaded composition reaches the view through the shared listener. Nothing plays until
        // onResume.
        animationTask?.apply { addListener(animationStartLoadedListener) }
    }

    companion object {
        private const val SHEET_POSITION = "sheet_position"

        /**
         * Storing the position in arguments lets it survive when the framework recreates the
         * fragment.
         */
        fun newInstance(position: Int): StorePaymentSheetFragment {
            val args = Bundle()
            args.putInt(SHEET_POSITION, position)
            val fragment = StorePaymentSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
