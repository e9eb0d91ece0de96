/*
 * Hosts the all-reviews Compose screen in a fragment. newInstance packs the request into a
 * Serializable argument, and the view model from viewModels() backs the screen. Callbacks route
 * back clicks to navigateBack and bookseller taps to the injected profile opener. The injected
 * fields are lateinit and are set by Hilt when the fragment attaches, so nothing may read them
 * earlier.
 */
package eu.alvilio.adp.ui.booksellerreview.allreviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.fragments.ComposeViewProvider
import eu.alvilio.ui.navigateBack
import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface
import javax.inject.Inject

@AndroidEntryPoint
class AllBooksellerReviewsFragment : Hilt_AllBooksellerReviewsFragment() {

	@Inject
	lateinit var booksellerProfileOpenerInterface: BooksellerProfileOpenerInterface

	@Inject
	lateinit var composeViewProvider: ComposeViewProvider

	@Inject
	lateinit var trackingFacade: TrackingFacade

	/**
	 * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
	 * and is passed to every recomposition of the screen.
	 */
	private val viewModel: AllBooksellerReviewsViewModel by viewModels()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = composeViewProvider.createAlvilioComposeView {
		AllBooksellerReviewsScreen(
			viewModel,
			onBackClick = { navigateBack() },
			onBooksellerClicked = { booksellerProfileOpenerInterface.openBooksellerProfile(it) },
		)
	}

	companion object {

		fun newInstance(
			matNr: String,
			creationsId: Long?,
			authors: List<String>,
			title: String,
			preselectedReviewIndex: Int?
		): AllBooksellerReviewsFragment = AllBooksellerReviewsFragment().apply {
			arguments = Bundle().apply {
				// All five values travel as one Serializable object under a single key, so any
				// reader gets back a Serializable that must be cast to
				// AllBooksellerReviewOpenData.
				putSerializable(
					AllBooksellerReviewOpenData.DATA_KEY_OPEN_DATA,
					AllBooksellerReviewOpenData(matNr, creationsId, authors, title, preselectedReviewIndex)
				)
			}
		}
	}
}
