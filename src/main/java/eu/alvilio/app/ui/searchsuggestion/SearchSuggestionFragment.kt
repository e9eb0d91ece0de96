/*
 * Runs a search input screen. Text edits and keyboard search submits go to the view model, which
 * returns a view state and one-off navigation events. renderViewState switches between the
 * recent-search history card and the suggestion list, and it shows an indefinite snackbar that can
 * undo clearing the history. While the screen is resumed, the bottom navigation is hidden and the
 * soft input mode is set to resize; onPause restores both. Every listener calls the view model, so
 * it must be created in onViewCreated before any listener is attached.
 */
package eu.alvilio.app.ui.searchsuggestion

import dagger.android.support.AndroidSupportInjection

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

import eu.alvilio.app.R
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.model.SearchHistory
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.recycler.SimpleRecyclerAdapter
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

import javax.inject.Inject

class SearchSuggestionFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated from the injected factory and used by every listener, observer and
     * the undo path in onPause.
     */
    lateinit var viewModel: SearchSuggestionViewModel

    @Inject
    lateinit var daggerViewModelFactory: DaggerViewModelFactory<SearchSuggestionViewModel>

    @Inject
    lateinit var articleResultListOpener: ArticleResultListOpenerInterface

    @Inject
    lateinit var adpOpener: AdpOpenerInterface

    private lateinit var searchSuggestionContainer: RecyclerView
    private lateinit var searchEditText: EditText

    private lateinit var searchSuggestionAdapter: SearchSuggestionAdapter

    private lateinit var lastSearchContainer: View
    private lateinit var lastSearchRecycler: RecyclerView
    private lateinit var lastSearchRecyclerAdapter: SimpleRecyclerAdapter<*, SearchHistory>

    /**
     * Holds the undo snackbar that is currently shown, so that onPause and later renders can
     * dismiss it. It is null when none is up.
     */
    private var revertHistoryDeletionSnackbar: Snackbar? = null

    /**
     * Returns null, so this screen supplies no screen tracking info.
     */
    override val screenTrackInfo: ScreenTrackInfo?
        get() = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_search_suggestion, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned across view
        // re-creations while the fragment lives.
        viewModel = ViewModelProvider(this, daggerViewModelFactory).get(SearchSuggestionViewModel::class.java)

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed and never touch
        // stale view fields.
        viewModel.viewState.observe(viewLifecycleOwner, {
            renderViewState(it)
        })

        viewModel.eventViewState.observeEvent(viewLifecycleOwner) { event ->
            handleEvent(event)
        }

        view.findViewById<MaterialToolbar>(R.id.searchsuggestion_toolbar).setNavigationOnClickListener {
            // Hides the keyboard before going back so it does not stay open over the previous
            // screen.
            hideKeyboard(it)
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        searchSuggestionContainer = view.findViewById(R.id.searchsuggestion_suggestion_recyclerview)
        // Suggestion taps go to the view model, and any resulting navigation arrives through
        // handleEvent.
        searchSuggestionAdapter = SearchSuggestionAdapter { item ->
            viewModel.suggestionClick(item)
        }
        searchSuggestionContainer.adapter = searchSuggestionAdapter

        searchEditText = view.findViewById(R.id.searchsuggestion_edittext)
        // Requests focus first so that showKeyboard has a focused field to attach the soft
        // keyboard to.
        searchEditText.requestFocus()
        showKeyboard(searchEditText)

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                //do nothing
            }

            override fun beforeTextChanged(charSequence: CharSequence?, before: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the full current text on every change. For example, typing "ab" sends "a"
                // and then "ab".
                viewModel.onQueryTextChange(charSequence.toString())
            }
        })

        // Returns true only for the search action, which consumes it; other IME actions keep their
        // default handling.
        searchEditText.setOnEditorActionListener { textView, actionid, _ ->
            if (actionid == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.onQueryTextSubmit(textView.text.toString())
                true
            } else {
                false
            }
        }

        lastSearchContainer = view.findViewById(R.id.searchsuggestion_lastsearch_card)
        lastSearchRecycler = view.findViewById(R.id.searchsuggestion_lastsearch_recycler)
        // Row delete and row re-search go straight to the view model; the list's contents change
        // only through renderViewState.
        lastSearchRecyclerAdapter = LastSearchTermsAdapter(object : LastSearchTermCallback {
            override fun onDelete(item: SearchHistory) {
                viewModel.deleteHistoryEntry(item)
            }

            override fun onSearch(item: SearchHistory) {
                viewModel.searchFromHistoryEntry(item)
            }
        })

        lastSearchRecycler.adapter = lastSearchRecyclerAdapter

        // The clear-all button only notifies the view model; the undo snackbar appears once the
        // resulting state sets revertHistorySnackbarVisible.
        view.findViewById<View>(R.id.searchsuggestion_lastsearch_delete).setOnClickListener {
            viewModel.clearHistory()
        }

    }

    override fun onResume() {
        super.onResume()
        // ADJUST_RESIZE lets the layout shrink above the keyboard while this screen is active.
        // onPause switches back to ADJUST_PAN and re-shows the bottom navigation, so these two
        // changes belong together.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        activity?.findViewById<BottomNavigationView?>(R.id.bottom_navigation_view)?.visibility = View.GONE

    }

    override fun onPause() {
        if (revertHistoryDeletionSnackbar?.isShownOrQueued == true) { //there was a snackbar to revert, immediately delete all history entries
            revertHistoryDeletionSnackbar?.dismiss()
            revertHistoryDeletionSnackbar = null
            // The snackbar reference is cleared before the immediate delete, so a render during
            // the call cannot dismiss it again.
            viewModel.clearHistoryNow()
        }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        activity?.findViewById<BottomNavigationView?>(R.id.bottom_navigation_view)?.visibility = View.VISIBLE
        // view can already be null here, so hideKeyboard runs only when a view exists.
        view?.let { hideKeyboard(it) }
        super.onPause()
    }

    private fun renderViewState(viewState: SearchSuggestionViewModel.ViewState) {
        // An empty search term gets the hint text style, and any other term gets the regular
        // style.
        if (viewState.searchTerm.isEmpty()) {
            searchEditText.setTextAppearance(R.style.AppEditTextHintStyle)
        } else {
            searchEditText.setTextAppearance(R.style.AppEditTextStyle)
        }

        // Exactly one of the history card and the suggestion list is visible. Only the visible
        // list's adapter gets new items, so the hidden list keeps its old ones.
        if (viewState.showHistory) {
            lastSearchContainer.isVisible = true
            searchSuggestionContainer.isVisible = false
            lastSearchRecyclerAdapter.updateItems(viewState.historyEntries)
        } else {
            lastSearchContainer.isVisible = false
            searchSuggestionContainer.isVisible = true
            // The search term is passed along with the suggestions, so the adapter receives the
            // query the suggestions belong to.
            searchSuggestionAdapter.setSuggestions(viewState.suggestions, viewState.searchTerm)
        }

        if (viewState.revertHistorySnackbarVisible) {
            // Each state with the flag set builds and shows a new indefinite snackbar and replaces
            // the stored reference. Its Revert action calls revertClearHistory.
            revertHistoryDeletionSnackbar = Snackbar
                .make(requireView(), R.string.search_history_deleted, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.revert) {
                    viewModel.revertClearHistory()
                }
                .also {
                    it.show()
                }

        } else {
            // With the flag off, any undo snackbar still showing is dismissed and forgotten.
            revertHistoryDeletionSnackbar?.dismiss()
            revertHistoryDeletionSnackbar = null
        }
    }

    private fun handleEvent(event: SearchSuggestionViewModel.Event) {
        when (event) {
            is SearchSuggestionViewModel.Event.NavigateToResultList -> {
                articleResultListOpener.openWithSearchParameter(event.parameter)
            }
            is SearchSuggestionViewModel.Event.NavigateToArticlePage -> {
                // Opens the article page by its MatNr with the event's shop type, and tags the
                // origin as search suggestion products for tracking.
                adpOpener.openWithAdpData(
                    OpenAdpData(
                        articleParameter = ServiceParameter.ArticleParameter.MatNrParam(event.matNr),
                        shopType = event.shopType,
                        originProductList = TrackingConst.OriginProductList.SEARCH_SUGGESTION_PRODUCTS
                    )
                )
            }
        }
    }

    private fun hideKeyboard(view: View) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showKeyboard(view: View) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {

        /**
         * Takes no arguments because all screen data comes from the view model.
         */
        fun newInstance(): SearchSuggestionFragment {
            return SearchSuggestionFragment()
        }
    }
}
