/*
 * Shows the list of recommended booksellers. onCreateView inflates the binding, wires up the
 * recycler and buttons, gets the view model, starts a load and observes its view state;
 * ViewStateRenderer then pushes that state into view visibility and the adapter. Row callbacks
 * come back through BooksellerListener. Expand and favorite taps go to the view model by position,
 * while profile and article taps go to the navigator. A flag on the activity-scoped
 * FavoritesViewModel is set on favorite toggles and makes onResume do a full reload instead of
 * only loading when logged in.
 */
package bookseller.suggestion

import bookseller.R
import databinding.BooksellerSuggestionBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.bookseller.BooksellerPagerNavigator
import app.bookseller.FavoritesViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.util.Event
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.recycler.itemdecoration.DividerItemDecoration
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory
import javax.inject.Inject
import javax.inject.Named

class BooksellerSuggestionFragment :
    BaseFragment(),
    RecommendedBooksellerViewHolder.BooksellerListener {
    @Inject
    lateinit var daggerViewModelFactory: DaggerViewModelFactory<BooksellerSuggestionsViewModel>

    @Inject
    lateinit var adapter: SuggestionsAdapter

    @Inject
    lateinit var booksellerNavigator: BooksellerPagerNavigator

    @Inject
    @Named("updateProvIdByBooksellerUseCase")
    lateinit var updateProvIdByBooksellerUseCase: CompletableUseCase<String>

    /**
     * Assigned in setupViews from onCreateView. onResume and the listener callbacks read it, so
     * they must not run before the view is created.
     */
    private lateinit var viewModel: BooksellerSuggestionsViewModel
    private lateinit var sharedViewModel: FavoritesViewModel

    override val screenTrackInfo: ScreenTrackInfo?
        get() = ScreenTrackInfo(TrackingConst.ScreenName.BOOKSELLER_SUGGESTION)

    private fun setupViews(binding: BooksellerSuggestionBinding) {
        with(binding) {
            recycler.adapter = adapter
            recycler.addItemDecoration(DividerItemDecoration(root.context))
            info.setOnClickListener(::onInfoClick)
            navigationArrow.setOnClickListener(::onBooksellerNavigationClick)
        }

        // Scoped to the fragment, so the same instance survives view recreation, and each
        // setupViews call starts another load on it.
        viewModel = ViewModelProvider(this, daggerViewModelFactory).get(BooksellerSuggestionsViewModel::class.java)
        viewModel.loadRecommendations()
        viewModel.getViewState().observe(viewLifecycleOwner, ::renderViewState)

        // view model shared via the activity; its flag requests a refresh of this page
        sharedViewModel = ViewModelProvider(requireActivity()).get(FavoritesViewModel::class.java)
    }

    private fun onInfoClick(view: View) {
        showInfoDialog()
    }

    private fun onBooksellerNavigationClick(view: View) {
        booksellerNavigator.refresh()
    }

    private fun renderViewState(viewState: BooksellerSuggestionsViewModel.BooksellerSuggestionsViewState) {
        // The renderer is null before onCreateView finishes and after onDestroyView; in those
        // cases the state is dropped.
        viewStateRenderer?.render(viewState)
    }

    private fun showInfoDialog() {
        context?.let { ctx ->
            MaterialAlertDialogBuilder(ctx)
                .setTitle(R.string.info_dialog_title)
                .setMessage(R.string.info_dialog_message)
                .setPositiveButton(R.string.info_dialog_positive, null)
                .show()
        }
    }

    override fun onExpandClicked(position: Int) {
        viewModel.toggleItem(position)
    }

    override fun onFavoriteClicked(position: Int) {
        // The flag is set before the toggle so that the next onResume reloads this page instead of
        // only loading when logged in.
        sharedViewModel.isRefreshRequested = true
        viewModel.toggleFavorite(position)
    }

    override fun onReviewItemClicked(
        matNr: String,
        reviewerID: Long,
    ) {
        // update the provID with the reviewer's id
        updateProvIdByBooksellerUseCase.execute(reviewerID.toString())
        // Opens the reviewed article by its matNr, tagged with this list's origin for tracking.
        booksellerNavigator.openAdp(
            ServiceParameter.ArticleParameter.MatNrParam(matNr),
            TrackingConst.OriginProductList.BOOKSELLERS_RECOMMENDATIONS_ARTICLE_RECOS,
        )
    }

    override fun onBooksellerClicked(booksellerID: Long) {
        booksellerNavigator.openProfile(booksellerID)
    }

    override fun onBooksellerInfoClicked(booksellerID: Long) {
        booksellerNavigator.openProfile(booksellerID)
    }

    inner class ViewStateRenderer(
        private val binding: BooksellerSuggestionBinding,
    ) {
        fun render(viewState: BooksellerSuggestionsViewModel.BooksellerSuggestionsViewState) {
            val list = viewState.booksellerSuggestionsResult
            // An empty result hides the recycler, description and info together. For example, zero
            // suggestions leaves only the progress indicator, which follows isLoading.
            val visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

            with(binding) {
                recycler.visibility = visibility
                description.visibility = visibility
                info.visibility = visibility
                progress.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
            }
            adapter.updateItems(list)
        }
    }

    /**
     * Holds the binding of the current view only. It is cleared in onDestroyView so the old
     * binding is not kept once that view is gone.
     */
    private var viewStateRenderer: ViewStateRenderer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = BooksellerSuggestionBinding.inflate(inflater, container, false)
        setupViews(binding)
        // Set after setupViews has started observing. A state arriving before this assignment
        // would be dropped by renderViewState.
        viewStateRenderer = ViewStateRenderer(binding)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewStateRenderer = null
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)

        // reload the suggestions when the user logs in
        if (event is Event.LoginEvent) {
            // A login event triggers a full load whatever the refresh flag says.
            viewModel.loadRecommendations()
        }
    }

    override fun onResume() {
        super.onResume()

        // if the refreshRequested flag in the sharedViewModel is true the fragment will be
        // refreshed, e.g. after a favorite has been toggled
        if (sharedViewModel.isRefreshRequested) {
            viewModel.loadRecommendations()
            sharedViewModel.isRefreshRequested = false
        } else {
            viewModel.loadIfLoggedIn()
        }
    }
}
