/*
 * Shows an article's details in a Compose screen and connects that screen to the fragment around
 * it. When the view is created, the fragment sends navigation events from the view model to the
 * injected navigator. It also listens for three fragment results: a chosen store, a review reload
 * trigger, and a fragment on top of this one closing. It then asks the view model to reload
 * reviews and returns the Compose view. newInstance stores the article numbers and the origin list
 * in the arguments bundle.
 */
package eu.alvilio.adp.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import eu.alvilio.adp.ui.basestructure.ArticleDetailScreen
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.fragments.ComposeViewProvider
import eu.alvilio.ui.navigation.FRAGMENT_CLOSED_RESULT_KEY

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Detail screen fragment for displaying article information. It must be configured using [newInstance]
 */
@AndroidEntryPoint
class ArticleDetailFragment : Hilt_ArticleDetailFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes.
     */
    private val viewModel: ArticleDetailViewModel by viewModels()

    @Inject
    lateinit var composeViewProvider: ComposeViewProvider

    @Inject
    lateinit var featureConfig: FeatureConfig

    @Inject
    lateinit var articleDetailNavigator: ArticleDetailNavigator

    @Inject
    lateinit var trackingFacade: TrackingFacade

    /**
     * Builds the [ComposeView] to display on this Fragment
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // navigation is started inside the fragment's lifecycleScope.
        viewModel.getNavigateEvent().observe(viewLifecycleOwner) { event: LiveDataEvent<ArticleDetailNavigationEvent> -> event.getContentIfNotHandled()?.let {
            lifecycleScope.launch { articleDetailNavigator.navigateTo(it) }
        } }

        // The store picker's result is read as a typed Serializable on API 33 and up, and cast on
        // older versions. A missing value or a value that is not a StoreInfo gives null, and the
        // result is then ignored.
        setFragmentResultListener("store_request_key") { _, bundle ->
            val navigationResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("store_bundle_result_key", StoreInfo::class.java)
            } else {
                @Suppress("DEPRECATION") // replacement is only available starting in Android API 33
                bundle.getSerializable("store_bundle_result_key") as? StoreInfo
            }
            // Only the store's sapStoreNumber is passed to the view model; the rest of StoreInfo
            // is dropped.
            navigationResult?.let { viewModel.onStoreSelected(it.sapStoreNumber) }
        }

        // Any result under this key reloads the reviews, and the bundle's contents are not read.
        setFragmentResultListener("TRIGGER_RELOAD_REQUEST_KEY") { requestKey, _ ->
            if (requestKey == "TRIGGER_RELOAD_REQUEST_KEY") viewModel.reloadReviews()
        }

        // The screen view is tracked only when the state is Success, because only that state
        // supplies the matNr. Loading or error states send nothing.
        setFragmentResultListener(parentFragmentManager.FRAGMENT_CLOSED_RESULT_KEY) { _, _ ->
            // Track this screen again once a fragment on top of it was closed.
            when (val currentState = viewModel.viewState.value) {
                is ArticleDetailViewState.Success -> trackingFacade.trackScreenView(ScreenTrackInfo(TrackingConst.ScreenName.ARTICLE_DETAIL_PAGE, currentState.matNr))
                else -> null
            }
        }

        // Make sure the reviews are loading
        viewModel.reloadReviews()

        // The screen's back arrow uses the activity's back dispatcher, so it behaves like a system
        // back press.
        return composeViewProvider.createAlvilioComposeView {
            ArticleDetailScreen(
                viewModel = viewModel,
                onNavigationClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
                onOpenCustomerReviewInformation = { lifecycleScope.launch { articleDetailNavigator.navigateTo(ArticleDetailNavigationEvent.CustomerReviewInformationNavigation) } },
                featureConfig = featureConfig
            )
        }
    }

    companion object {
        /**
         * Creates a new instance of [ArticleDetailFragment] with the given configuration arguments.
         *
         * @param matNr MATNR of the article to show
         * @param retNr optional RETNR, may be null
         */
        fun newInstance(matNr: String, retNr: String?= null, originProductList: TrackingConst.OriginProductList): ArticleDetailFragment {
            // retNr may be null and is still stored under its key. originProductList is stored as
            // a Serializable.
            return ArticleDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("ADP_DATA_KEY_MATNR", matNr)
                    putString("ADP_DATA_KEY_RETNR", retNr)
                    putSerializable("ADP_DATA_KEY_ORIGIN_PRODUCT_LIST", originProductList)
                }
            }
        }
    }
}
