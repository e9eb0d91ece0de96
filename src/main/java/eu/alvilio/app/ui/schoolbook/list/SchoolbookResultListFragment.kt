/*
 * Shows the schoolbook articles found for a list of ISBNs (or the error that stopped the scan). It
 * lets the user pick articles and add them to the cart, then offers a feedback survey after a
 * delay. The arguments built by newInstance reach the view model through the saved-state factory.
 * The view model sends back view states, which the inner Renderer turns into the loading, error,
 * list or all-in-cart layout, and one-shot events, shown as toasts, dialogs or snackbars. Taps on
 * rows go through the adapter delegates to the view model or the navigator. The renderer and the
 * pending survey job belong to the current view and are dropped in onDestroyView.
 */
package eu.alvilio.app.ui.schoolbook.list

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.binding.ListLoadingBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.alvilio.app.R
import eu.alvilio.app.ui.schoolbook.SchoolbookNavigator
import eu.alvilio.app.ui.schoolbook.scanner.NoSchoolbooksException
import eu.alvilio.app.ui.zenloopfeedback.SurveyType
import eu.alvilio.app.ui.zenloopfeedback.ZenloopOpener
import eu.alvilio.domain.exception.ModelMissingException
import eu.alvilio.domain.exception.UpdatePlayServiceException
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.recycler.DiffableDelegationAdapter
import eu.alvilio.ui.recycler.itemdecoration.BottomOffsetDecoration
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import eu.alvilio.ui.views.snackbar.SnackbarExtension
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SchoolbookResultListFragment : BaseFragment() {

    companion object {
        val TAG = SchoolbookResultListFragment::class.simpleName
        const val PARAM_ERROR = "ERROR"
        const val PARAM_ISBN_LIST = "ISBN_LIST"
        const val PARAM_ARE_ALL_ARTICLES_IN_SHOPPING_CART = "PARAM_ARE_ALL_ARTICLES_IN_SHOPPING_CART"
        const val PARAM_EMAIL_SCAN_ATTACHMENT = "EMAIL_SCAN_ATTACHMENT"
        /**
         * Wait between tapping add-to-cart and showing the survey; each new tap restarts it.
         */
        private const val SHOW_ZENLOOP_AFTER_ADD_TO_CART_DELAY_IN_MILLISECONDS = 2000L
        /**
         * The market scheme is tried first; the http form of the same store page is the fallback
         * when no app handles it.
         */
        private const val PLAY_STORE_DEEP_LINK = "market://details?id="
        private const val PLAY_STORE_DEEP_URL = "http://play.google.com/store/apps/details?id="
        private const val PLAY_SERVICES_APP_ID = "com.google.android.gms"

        /**
         * Error variant: stores an empty ISBN array and the throwable as a Serializable. If the
         * error is a NoSchoolbooksException carrying a scan attachment string, it is parsed into a
         * Uri so the alternatives button can read it back.
         */
        fun newInstance(noSchoolbooksException: Throwable) = SchoolbookResultListFragment().apply {
            arguments = Bundle().apply {
                putStringArray(PARAM_ISBN_LIST, emptyList<String>().toTypedArray())
                putSerializable(PARAM_ERROR, noSchoolbooksException)
                (noSchoolbooksException as? NoSchoolbooksException)?.scanAttachment?.let { scanAttachment ->
                    putParcelable(PARAM_EMAIL_SCAN_ATTACHMENT, Uri.parse(scanAttachment))
                }
            }
        }

        /**
         * Success variant: scanAttachment may be null, and then the alternatives button later
         * reads null for that key.
         */
        fun newInstance(ids: List<String>, scanAttachment: Uri? = null) =
            SchoolbookResultListFragment().apply {
                arguments = Bundle().apply {
                    putStringArray(PARAM_ISBN_LIST, ids.toTypedArray())
                    putParcelable(PARAM_EMAIL_SCAN_ATTACHMENT, scanAttachment)
                }
            }
    }

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * Holds the view binding, so it lives only between initViews and onDestroyView; the observer
     * uses a safe call on it.
     */
    private var renderer: Renderer? = null

    @Inject
    lateinit var zenloopOpener: ZenloopOpener

    @Inject
    lateinit var isLocalFeatureFlagEnabledUseCase: IsLocalFeatureFlagEnabledUseCase

    @Inject
    lateinit var schoolBookNavigator: SchoolbookNavigator

    /**
     * The one pending survey launch; replaced on every add-to-cart tap and cancelled with the
     * view.
     */
    private var openZenloopSurveyJob: Job? = null

    /**
     * Built with the fragment arguments, so the ISBN list, the error and the attachment reach the
     * view model through the saved-state factory.
     */
    private val viewModel: SchoolbookResultViewModel by viewModels {
        viewModelFactory.create(this, arguments)
    }

    /**
     * Created once per fragment instance and reattached to each new RecyclerView. Purchasable rows
     * report checkbox toggles and taps; non-purchasable rows report taps and wishlist taps with
     * their adapter position.
     */
    val adapter = DiffableDelegationAdapter<ListItemViewState>(
        SchoolbookItemDelegates.shippableHeaderDelegate(),
        SchoolbookItemDelegates.storeOnlyHeaderDelegate(),
        SchoolbookItemDelegates.purchasableArticleDelegate(
            onArticleSelected = { purchasableArticleViewState, checked ->
                onArticleSelected(
                    purchasableArticleViewState,
                    checked
                )
            },
            onArticleClicked = { matNr -> onArticleClicked(matNr) }
        ),
        SchoolbookItemDelegates.nonPurchasableArticleDelegate(
            onArticleClicked = { matNr -> onArticleClicked(matNr) },
            onWishlistIconClicked = { article, position ->
                viewModel.onWishlistIconClicked(article, position)
            }
        )
    )

    /**
     * No automatic screen tracking here; Renderer tracks a result or error screen depending on
     * which state it draws.
     */
    override val screenTrackInfo: ScreenTrackInfo?
        get() = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // initViews creates the renderer and starts observing; initInteractions only wires click
        // listeners.
        return ListLoadingBinding.inflate(inflater).apply {
            initViews(this)
            initInteractions(this)
        }.root
    }

    override fun onDestroyView() {
        // lifecycleScope belongs to the fragment, not the view, so the survey job is cancelled
        // here or it could fire after the view is gone.
        renderer = null
        destroyZenloopTimer()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.schoolbook_scanner_active_title)
    }

    // region private

    private fun destroyZenloopTimer() {
        openZenloopSurveyJob?.cancel()
        openZenloopSurveyJob = null
    }

    private fun initInteractions(binding: ListLoadingBinding) {
        binding.actionBar.backButton.setOnClickListener {
            schoolBookNavigator.navigateBack()
        }
        binding.actionBar.alternativesButton.setOnClickListener {
            val emailScanAttachment = arguments?.let {
                // API 33 and above use the typed getter; older versions use the deprecated one
                // with a safe cast. Either way the result is null when the key is missing or not a
                // Uri.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable(PARAM_EMAIL_SCAN_ATTACHMENT, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(PARAM_EMAIL_SCAN_ATTACHMENT) as? Uri
                }
            }

            schoolBookNavigator.navigateToAlternatives(emailScanAttachment)
        }
        binding.actionBar.allTipsButton.setOnClickListener {
            schoolBookNavigator.navigateToAllTips()
        }
        // retryButton serves as the add-to-cart button. With cart articles it adds them and
        // schedules the survey; with none it returns to the landing page.
        binding.retryButton.setOnClickListener {
            if (viewModel.hasCartArticles) {
                viewModel.addToCart()
                startTimerForNavigateToZenloopSurvey()
            } else {
                schoolBookNavigator.navigateToLandingPage()
            }
        }
        // reloadButton opens the cart, the action offered once everything is already in it.
        binding.reloadButton.setOnClickListener { schoolBookNavigator.navigateToCart() }
    }

    private fun initViews(binding: ListLoadingBinding) {
        renderer = Renderer(binding)
        // Null view states are ignored; the renderer is read through a safe call.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState?.let { renderer?.render(viewState = it) }
        }

        // supportsChangeAnimations is turned off so rebinding a row after a checkbox toggle does
        // not crossfade.
        with(binding.schoolbookListRecyclerView) {
            this.adapter = this@SchoolbookResultListFragment.adapter
            // Bottom space below the list equals the space_96dp dimension truncated to whole
            // pixels, or 0 with no context.
            val dimens = this@SchoolbookResultListFragment.context?.resources
                ?.getDimension(R.dimen.space_96dp)?.toInt() ?: 0
            addItemDecoration(BottomOffsetDecoration(dimens))
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        viewModel.event.observe(viewLifecycleOwner) {
            // Each event is handled once; a redelivered, already handled event yields null and is
            // skipped.
            val content = it.getContentIfNotHandled() ?: return@observe

            when (content) {
                is SchoolbookResultEvent.ShowToastEvent -> {
                    // stringRes is a resource id shown for the long toast duration.
                    Toast.makeText(context, content.stringRes, Toast.LENGTH_LONG).show()
                }
                is SchoolbookResultEvent.ShowErrorAlert -> {
                    showErrorAlert(content.throwable)
                }
                is SchoolbookResultEvent.SnackBarEvent -> {
                    showSnackbar(content.snackBarViewState)
                }
            }
        }
    }

    private fun onArticleClicked(matNr: String) {
        schoolBookNavigator.navigateToArticle(matNr)
    }

    private fun onArticleSelected(article: ListItemViewState.PurchasableArticleViewState, isChecked: Boolean) {
        viewModel.articleSelected(article, isChecked)
    }

    /**
     * If the market link has no handler, ActivityNotFoundException falls through to the web URL.
     */
    private fun openPlayServiceUpdate() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("$PLAY_STORE_DEEP_LINK$PLAY_SERVICES_APP_ID")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("$PLAY_STORE_DEEP_URL$PLAY_SERVICES_APP_ID")
                )
            )
        }
    }

    private fun openSurvey() {
        // The survey opens only when the opener reports it may be shown for this survey type.
        if (zenloopOpener.canShownSurvey(SurveyType.SchoolbookFeature))
            zenloopOpener.openSurvey(SurveyType.SchoolbookFeature)
    }

    private fun showErrorAlert(error: Throwable) {
        // Skips the dialog when the fragment is not attached. Throwables other than the two
        // handled types show nothing.
        val createdContext = context ?: return
        when (error) {
            is UpdatePlayServiceException -> {
                // The positive button sends the user to the Play Services store page for an
                // update.
                MaterialAlertDialogBuilder(createdContext)
                    .setTitle(R.string.schoolbook_play_service_error_title)
                    .setMessage(R.string.schoolbook_play_service_error_header)
                    .setCancelable(true)
                    .setPositiveButton(R.string.schoolbook_play_service_error_action) { _, _ ->
                        openPlayServiceUpdate()
                    }
                    .show()
            }

            is ModelMissingException ->
                MaterialAlertDialogBuilder(createdContext)
                    .setTitle(R.string.schoolbook_model_missing_title)
                    .setMessage(R.string.schoolbook_model_missing_message)
                    .setCancelable(true)
                    .setPositiveButton(R.string.general_ok_button, null)
                    .show()
        }
    }

    /**
     * Anchored above the bottom navigation view; nothing is shown when the fragment has no view.
     */
    private fun showSnackbar(snackBarViewState: SnackBarViewState) {
        view?.let {
            SnackbarExtension.showForViewState(
                view = it,
                anchorView = R.id.bottom_navigation_view,
                notificationData = snackBarViewState
            )
        }
    }

    private fun startTimerForNavigateToZenloopSurvey() {
        // Cancelling first keeps a single pending survey, shown two seconds after the last tap.
        // For example, taps at 0 s and 1.5 s give one survey at 3.5 s.
        openZenloopSurveyJob?.cancel()
        openZenloopSurveyJob = lifecycleScope.launch {
            delay(SHOW_ZENLOOP_AFTER_ADD_TO_CART_DELAY_IN_MILLISECONDS)
            openSurvey()
        }
    }

    // endregion

    // region Renderer class
    inner class Renderer(val binding: ListLoadingBinding) {

        /**
         * Swaps the list and cart button for the all-in-cart panel; the progress bar and error
         * view were already hidden by renderSuccess.
         */
        private fun renderAllOnCartSuccess() {
            binding.apply {
                schoolbookListRecyclerView.visibility = View.GONE
                schoolbookListAddToCartButtonLayout.visibility = View.GONE
                schoolbookListAllOnCartContainer.visibility = View.VISIBLE
            }
        }

        private fun renderError() {
            // Each time an error state is drawn, it is tracked as a screen view.
            trackingFacade.trackScreenView(ScreenTrackInfo(TrackingConst.ScreenName.SCHOOLBOOK_ERROR))
            binding.apply {
                schoolbookListProgressBar.visibility = View.GONE
                schoolbookListRecyclerView.visibility = View.GONE
                schoolbookListAllOnCartContainer.visibility = View.GONE
                schoolbookListAddToCartButtonLayout.visibility = View.GONE
                actionBar.sbListError.visibility = View.VISIBLE
            }
        }

        /**
         * setItems hands the new rows to the diffing adapter. The button's enabled state and label
         * come straight from the view state.
         */
        private fun renderListSuccess(viewState: SchoolbookResultViewState) {
            binding.apply {
                schoolbookListAllOnCartContainer.visibility = View.GONE
                schoolbookListRecyclerView.visibility = View.VISIBLE
                schoolbookListAddToCartButtonLayout.visibility = View.VISIBLE

                adapter.setItems(viewState.itemViewStates)

                retryButton.isEnabled = viewState.isCartButtonEnabled
                // selectedArticleLabel is resolved against the current context, so this needs the
                // fragment attached.
                retryButton.text = viewState.selectedArticleLabel.resolve(requireContext())
            }
        }

        /**
         * Only the progress bar is visible while loading; list, cart button, all-in-cart panel and
         * error view are all hidden.
         */
        private fun renderLoading() {
            binding.apply {
                schoolbookListProgressBar.visibility = View.VISIBLE
                schoolbookListRecyclerView.visibility = View.GONE
                schoolbookListAllOnCartContainer.visibility = View.GONE
                schoolbookListAddToCartButtonLayout.visibility = View.GONE
                actionBar.sbListError.visibility = View.GONE
            }
        }

        private fun renderSuccess(viewState: SchoolbookResultViewState) {
            // Every successful render counts as a result-list screen view, including the
            // all-in-cart case.
            trackingFacade.trackScreenView(ScreenTrackInfo(TrackingConst.ScreenName.SCHOOLBOOK_RESULT_LIST))
            binding.apply {
                schoolbookListProgressBar.visibility = View.GONE
                actionBar.sbListError.visibility = View.GONE
            }
            // An empty item list is drawn as the all-in-cart panel rather than an empty list.
            if (viewState.itemViewStates.isEmpty()) {
                renderAllOnCartSuccess()
            } else {
                renderListSuccess(viewState)
            }
        }

        /**
         * Loading has priority over error and error over success, so a loading state that also
         * carries an error still shows only the spinner.
         */
        fun render(viewState: SchoolbookResultViewState) {
            when {
                viewState.isLoading -> renderLoading()
                viewState.error != null -> renderError()
                else -> renderSuccess(viewState)
            }
        }

    }
    // endregion
}
