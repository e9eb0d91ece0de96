/*
 * Shows the inspiration feed as a RecyclerView grid and switches between the list, a progress bar
 * and an error page as InspirationViewModel's view state changes. onCreateView inflates the
 * binding, builds the adapter and starts observing the view model; onResume then asks the view
 * model to set up content without forcing it. Login events, the onboarding result and tab
 * reselection ask for fresh content instead. The toolbar's profile action shows a second image
 * only while the user is logged in, and this is refreshed on resume and on login or logout.
 */
package eu.alvilio.app.ui.inspiration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.LinkHandlerFacade
import app.navigation.Navigator
import app.ui.binding.DualImageBinding
import app.ui.binding.ErrorPageListBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationBarView
import eu.alvilio.app.R
import eu.alvilio.app.ui.apprating.RateAppDialog
import eu.alvilio.app.ui.apprating.TimeBasedAppRatingStrategy
import eu.alvilio.app.ui.inspiration.banner.BannerImpressionTracker
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.util.Event
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.utils.UIHelper
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import javax.inject.Inject

class InspirationFragment : BaseFragment(), NavigationBarView.OnItemReselectedListener {

    @Inject
    lateinit var inspirationNavigator: InspirationNavigator

    @Inject
    lateinit var linkHandlerNavigator: Navigator

    @Inject
    lateinit var linkHandlerFacade: LinkHandlerFacade

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * The factory gets this fragment and its arguments. The injected viewModelFactory must be in
     * place before viewModel is first read, which happens in initViews.
     */
    private val viewModel: InspirationViewModel by viewModels { viewModelFactory.create(this, arguments) }

    @Inject
    lateinit var appRatingStrategy: TimeBasedAppRatingStrategy

    @Inject
    lateinit var userPrefs: UserPreferences

    @Inject
    lateinit var bannerImpressionTracker: BannerImpressionTracker

    companion object {

        fun newInstance() = InspirationFragment()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that can run while no view
     * exists (onEvent, reselection, initToolbar) reach it through safe calls, so they do nothing
     * then.
     */
    private var binding: ErrorPageListBinding? = null

    override val screenTrackInfo = ScreenTrackInfo(TrackingConst.ScreenName.INSPIRATION)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The field is assigned before the views are wired, so callbacks that read this.binding
        // can find the views.
        val binding = ErrorPageListBinding.inflate(inflater, container, false).also {
            this.binding = it
            initViews(it)
            initInteractions(it)
        }

        return binding.root
    }

    /**
     * Only the search item is handled here; the profile item reacts through its action view's
     * click listener, set up in initToolbar.
     */
    fun initInteractions(binding: ErrorPageListBinding) {
        binding.toolbarInclude.toolbar.setOnMenuItemClickListener { item ->
            return@setOnMenuItemClickListener onMenuItemClicked(item)
        }
    }

    override fun initToolbar(view: View): MaterialToolbar? {
        // the home layout's toolbar carries its binding's id, not the shared toolbar id the base class looks for
        val toolbar = super.initToolbar(view) ?: binding?.toolbarInclude?.toolbar

        // The profile action view uses the DualImageBinding layout. Tapping its frame opens
        // settings. updateLoginStatus applies the same logged-in rule to the second image later.
        val settingsAction = toolbar?.menu?.findItem(R.id.profile)
        settingsAction?.actionView?.let { actionLayout ->
            val binding = DualImageBinding.bind(actionLayout)
            binding.frame.setOnClickListener {
                inspirationNavigator.navigateToSettings()
            }
            binding.secondImage.visibility = if (userPrefs.isUserLoggedIn()) View.VISIBLE else View.GONE
        }

        return toolbar
    }

    /**
     * Returns true only for search, which marks the click as handled; let runs the navigation and
     * then yields true. Any other id returns false.
     */
    private fun onMenuItemClicked(item: MenuItem) = when (item.itemId) {
        R.id.search ->
            inspirationNavigator.navigateToSearchSuggestion().let {
                true
            }
        else -> false
    }

    fun initViews(binding: ErrorPageListBinding) {
        // The adapter's callbacks send a login tap to the navigator and closing the floating alert
        // to the view model.
        val adapter = InspirationAdapter(
            linkHandlerFacade = linkHandlerFacade,
            trackingFacade = trackingFacade,
            inspirationNavigator = inspirationNavigator,
            linkHandlerNavigator = linkHandlerNavigator,
            bannerImpressionTracker = bannerImpressionTracker,
            onLoginClick = {
                inspirationNavigator.navigateToLogin()
            },
            onCloseFloatingAlert = {
                viewModel.onCloseFloatingAlertClick()
            }
        )
        binding.list.adapter = adapter
        // Retry only asks the view model to reload; the result comes back through the viewState
        // observer below.
        binding.errorPage.setOnRetryClickListener { viewModel.onReloadClick() }

        setupLayoutManager(binding.list)

        // When the result with this key arrives, content is set up with forceUpdate true.
        setFragmentResultListener("onboarding_complete_visible") { _, _ ->
            displayContent(true)
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            // getContentIfNotHandled gives the data only once, so observing again after the view
            // is recreated does not repeat the navigation.
            it.getContentIfNotHandled()?.let { data ->
                inspirationNavigator.navigateToAdp(data)
            }
        }

        // Success and Loading set all three visibilities. Failure hides the list and progress bar
        // and leaves the error page to showError. Only Success replaces the adapter's data set.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is Success -> {
                    binding.list.visibility = View.VISIBLE
                    binding.errorPage.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    adapter.dataSet = viewState.data.listItems
                }
                is Loading -> {
                    binding.list.visibility = View.GONE
                    binding.errorPage.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                is Failure -> {
                    binding.list.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.errorPage.showError(viewState.error.toErrorPageViewState())
                }
            }
        }
    }

    private fun setupLayoutManager(recyclerView: RecyclerView?) {
        val context = recyclerView?.context ?: return
        // On a tablet spanCount is 2: a horizontally aligned item takes span 1, so two of them
        // share a row, and every other item takes 2, the full row. On a phone both values are 1,
        // so each item has its own row.
        val spanCount = if (UIHelper.isTablet(context)) 2 else 1
        val layoutManager = GridLayoutManager(context, spanCount)
        // Horizontally aligned items take a single span, all others the full row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The adapter is read on every call rather than captured. A null adapter or one
                // that is not an InspirationAdapter gives the full row.
                val adapter = recyclerView.adapter
                return if (adapter != null) {
                    val inspirationAdapter = adapter as? InspirationAdapter
                    if (inspirationAdapter != null && inspirationAdapter.isItemHorizontalAligned(position)) 1 else spanCount
                } else {
                    spanCount
                }
            }
        }
        recyclerView.layoutManager = layoutManager
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view reference is dropped once the view is destroyed, and the view model's
        // data-updated listener is cleared with it.
        this.binding = null
        viewModel.clearDataUpdatedListener()
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        // A login forces a content reload and updates the profile indicator; a logout only updates
        // the indicator.
        val userStateChanged = event is Event.LoginEvent
        if (userStateChanged) {
            displayContent(true)
        }
        if (userStateChanged || event is Event.LogoutEvent) {
            updateLoginStatus()
        }
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        // Reselecting the tab scrolls back to the top and asks the view model to update the
        // content.
        binding?.list?.smoothScrollToPosition(0)
        viewModel.updateContent()
    }

    override fun onResume() {
        super.onResume()
        // Each resume runs a non-forced setup, may show the rating prompt and refreshes the login
        // indicator, since the login state may have changed while the screen was away.
        displayContent(false)
        showRatingAppPrompt()
        updateLoginStatus()
    }

    /**
     * Passes the flag through setupModule to viewModel.setup.
     */
    private fun displayContent(forceUpdate: Boolean) {
        setupModule(forceUpdate)
    }

    private fun setupModule(forceUpdate: Boolean) {
        viewModel.setup(forceUpdate)
    }

    private fun showRatingAppPrompt() {
        // Checking the tag in the child fragment manager keeps a second dialog from opening when
        // one is still attached, for example on a later resume.
        val isRateDialogAlreadyShown = childFragmentManager.findFragmentByTag(RateAppDialog.TAG) != null
        if (appRatingStrategy.shouldShowRateAppPrompt() && !isRateDialogAlreadyShown) {
            RateAppDialog().show(childFragmentManager, RateAppDialog.TAG)
        }
    }

    private fun updateLoginStatus() {
        // Finds the second image by id rather than through DualImageBinding. A null at any step,
        // such as when there is no view, leaves the visibility unchanged.
        val menuItem = binding?.toolbarInclude?.toolbar?.menu?.findItem(R.id.profile)

        val actionLayout = menuItem?.actionView
        val secondImage = actionLayout?.findViewById<View>(R.id.second_image)

        secondImage?.visibility = if (userPrefs.isUserLoggedIn()) View.VISIBLE else View.GONE
    }

}
