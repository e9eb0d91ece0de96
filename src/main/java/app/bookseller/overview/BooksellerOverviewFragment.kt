/*
 * Shows a searchable, paginated list of booksellers whose contents the injected presenter pushes
 * through the view callbacks this fragment implements, since the module binds this fragment as the
 * search view. Injection happens in onAttach, the list is built in onCreateView, and the
 * activity-scoped favorites view model is fetched in onViewCreated. Taps from list rows and from
 * the search and filter header go through one inner listener to the presenter. Results from other
 * screens, such as push activation, follow and store selection, arrive as fragment results and are
 * forwarded to it as well. Presenter state and the login-prompt dismissal survive recreation
 * through the saved-instance bundle.
 */
package app.bookseller.overview


import app.R
import app.bookseller.BooksellerListItem
import app.bookseller.FavoritesViewModel
import app.bookseller.RefreshableFragment

import dagger.android.support.AndroidSupportInjection

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.bookseller.ui.tips.all.EndlessRecyclerView
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.util.Event
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.navigation.SelectorDialogType
import eu.alvilio.ui.navigation.StoreSelectorDialogOpenerInterface
import eu.alvilio.ui.recycler.itemdecoration.DividerItemDecoration
import eu.alvilio.ui.views.floatingalert.FloatingAlert
import eu.alvilio.ui.views.floatingalert.FloatingAlertCallback
import eu.alvilio.ui.views.floatingalert.FloatingAlertViewState

import javax.inject.Inject

class BooksellerOverviewFragment : BaseFragment(), BooksellerSearchPresenter.BooksellerSearchView,
    RefreshableFragment {

    /**
     * Set by injection in onAttach, so it must not be read before then; onCreate already relies on
     * it when restoring state.
     */
    @Inject
    lateinit var presenter: BooksellerSearchPresenter

    @Inject
    lateinit var userPrefs: UserPreferences

    @Inject
    lateinit var storeSelectorDialogOpener: StoreSelectorDialogOpenerInterface

    @Inject
    lateinit var loginOpener: LoginOpenerInterface

    /**
     * The view references are nullable and only set in onCreateView, so every use goes through
     * safe calls.
     */
    private var recyclerView: EndlessRecyclerView? = null
    private var floatingAlert: FloatingAlert? = null
    private var progressBar: ProgressBar? = null
    private var viewModel: FavoritesViewModel? = null
    /**
     * Becomes true once the user closes the login alert, which stops updateCtaVisibility from
     * showing it again on later renders; it is saved and restored with the instance state.
     */
    private var ctaLoginClosedByUser = false

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the lateinit fields are ready before onCreate
        // runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // only results set under these keys on that manager reach here, and the listeners go away
        // when this fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener("ACTIVATE_BOOKSELLER_PUSH", this) { requestKey, result ->
            onActivatePushResult(requestKey, result)
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("FOLLOW_BOOKSELLER", this) { requestKey, result ->
            onFollowResult(
                requestKey,
                result
            )
        }

        // Runs only on recreation, when a bundle exists; the presenter is already injected by this
        // point.
        savedInstanceState?.let { restorePresenterState(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_bookseller_overview, container, false)
        floatingAlert = view.findViewById(R.id.floating_alert)
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // The left divider margin is the sum of two dimensions; for example, offsets of 16px and
        // 8px give 24px.
        val verticalDecorationOffset = listOf(
            R.dimen.divider_start_offset,
            R.dimen.divider_extra_offset,
        ).sumOf { resources.getDimensionPixelOffset(it) }
        recyclerView?.addItemDecoration(
            DividerItemDecoration(
                context = view.context,
                leftMarginPx = verticalDecorationOffset
            )
        )
        // The endless list calls this when more rows are needed, which asks the presenter for the
        // next page.
        recyclerView?.setOnLoadMoreListener { onLoadMore() }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // The search field lives inside a list row, so it is looked up among the
                        // recycler's children; if that row is not attached, the lookup yields null
                        // and nothing happens. The qualified name is needed because the callback
                        // parameter shadows the field.
                        this@BooksellerOverviewFragment.recyclerView?.findViewById<SearchView>(R.id.search_view)?.clearFocus()
                    }
                }
            }
        })
        progressBar = view.findViewById(R.id.progress_bar)
        return view
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)

        // Login and logout reload favorites so the follow states match the current user.
        when (event) {
            is Event.LoginEvent, is Event.LogoutEvent -> presenter.loadFavorites()
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Favorites are reloaded on every resume, but the search restarts only when the presenter
        // holds no booksellers, so an already loaded list is kept.
        presenter.loadFavorites()
        if (!presenter.hasBooksellers()) presenter.resetSearch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The presenter state must be Serializable, and this key must match the one read in
        // restorePresenterState.
        outState.putSerializable("state_presenter_state", presenter.getState())
        outState.putBoolean(STATE_CTA_LOGIN_CLOSED_BY_USER, ctaLoginClosedByUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity share this instance and
        // can see the favorites-changed flag set on follow clicks.
        viewModel = ViewModelProvider(requireActivity()).get(FavoritesViewModel::class.java)
    }

    override fun render(configModel: SearchConfigModel, models: List<BooksellerListItem>) {
        // Runs on every render, so the login alert can reappear or be hidden whenever new data
        // arrives.
        updateCtaVisibility()

        progressBar?.visibility = View.GONE

        // The adapter is null on the first render after each view creation, because a new recycler
        // is inflated each time.
        if (recyclerView?.adapter == null) {
            setupAdapter(configModel, models)
        } else {
            //Update data for existing adapter
            val adapter = recyclerView?.adapter as? BooksellerSearchAdapter
            adapter?.updateData(configModel, models)
            // Every row is redrawn, because no finer change information is passed.
            adapter?.notifyDataSetChanged()
        }
    }

    override val screenTrackInfo: ScreenTrackInfo?
        get() =
        ScreenTrackInfo(TrackingConst.ScreenName.BOOKSELLER_OVERVIEW)

    override fun showLoading() {
        progressBar?.visibility = View.VISIBLE
        progressBar?.isActivated = true
    }

    override fun hideKeyboard() {
        // requireView would throw without a view, so the check skips the call when the fragment is
        // detached or its view is gone.
        if (isAdded && view != null) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(requireView().windowToken, 0)
        }
    }

    override fun showError() {
        // The error uses the same alert view as the login prompt, so it replaces that prompt; a
        // later render can hide it again for a logged-in user or swap it back to the login prompt.
        with(floatingAlert) {
            this?.visibility = View.VISIBLE
            this?.bind(
                FloatingAlertViewState.createNoInternetViewState(
                    callback = object : FloatingAlertCallback {
                        override fun onButtonClick() {
                            // Retrying hides the alert and restarts the search from scratch.
                            floatingAlert?.visibility = View.GONE
                            presenter.resetSearch()
                        }
                    }
                ))
        }
    }

    override fun onRefresh() {
        presenter.refreshFavorites()
    }

    private fun updateCtaVisibility() {
        // For a logged-in user, any alert is hidden, including an error alert. A logged-out user
        // sees the login prompt until closing it, after which the alert is left as it is.
        when {
            userPrefs.isUserLoggedIn() -> {
                floatingAlert?.visibility = View.GONE
            }

            !ctaLoginClosedByUser -> showLoginCta()

            else -> {}
        }
    }

    private fun setupAdapter(searchConfig: SearchConfigModel, data: List<BooksellerListItem>) {
        // One listener instance serves both the search header and the bookseller rows.
        val searchAndListListener = SearchAndListListener()
        val adapter = BooksellerSearchAdapter(
            searchConfig = searchConfig,
            data = data,
            configInteractionListener = searchAndListListener,
            booksellerInteractionListener = searchAndListListener
        )
        recyclerView?.adapter = adapter
    }

    private fun onLoadMore() {
        presenter.loadNextPage()
    }

    private fun onActivatePushResult(requestKey: String, result: Bundle) {
        // The result bundle is not read; any result under this key triggers the follow request.
        presenter.onFollowRequested()
    }

    private fun onFollowResult(requestKey: String, result: Bundle) {
        // If the key is missing, getLong yields 0, and that id is passed on.
        val booksellerId = result.getLong("FOLLOW_BOOKSELLER_ID")
        presenter.followById(booksellerId)
    }

    private fun restorePresenterState(savedInstanceState: Bundle) {
        // From API 33 the typed lookup is used; older versions cast the untyped result. In both
        // cases a missing or mismatched value gives null, which is passed to restoreState.
        val state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getSerializable(
                "state_presenter_state",
                BooksellerSearchPresenter.PresenterState::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getSerializable("state_presenter_state") as? BooksellerSearchPresenter.PresenterState
        }
        presenter.restoreState(state)
        // This defaults to false when the key is absent.
        ctaLoginClosedByUser = savedInstanceState.getBoolean(STATE_CTA_LOGIN_CLOSED_BY_USER)
    }

    private fun showLoginCta() {
        // Skipped when the fragment is not attached, since render can arrive after detachment.
        if (!isAdded) return
        floatingAlert?.visibility = View.VISIBLE
        floatingAlert?.bind(
            FloatingAlertViewState.createLoginViewState(
                headlineRes = R.string.login_cta_title,
                bodyRes = R.string.login_cta_content,
                callback = object : FloatingAlertCallback {
                    override fun onButtonClick() {
                        loginOpener.openLogin()
                    }

                    override fun onCloseClick() {
                        // Only the flag is set here; the next render then leaves the alert alone
                        // instead of showing it again.
                        ctaLoginClosedByUser = true
                    }
                }
            )
        )
    }

    private fun openStoreSelector() {
        // Registered on the parent fragment manager each time the selector opens; registering
        // again under the same key replaces the earlier listener.
        setFragmentResultListener("store_request_key") { requestKey, result ->
            onStoreResult(requestKey, result)
        }
        storeSelectorDialogOpener.openStoreSelector(
            type = SelectorDialogType.SELECTION_ONLY
        )
    }

    private fun onStoreResult(requestKey: String, result: Bundle) {
        val storeInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.getSerializable("store_bundle_result_key", StoreInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            result.getSerializable("store_bundle_result_key") as? StoreInfo
        }
        // If no store comes back or its type does not match, the result is ignored.
        storeInfo?.let {
            presenter.setStore(it)
        }
    }

    /**
     * Inner, so it can reach the fragment's presenter and view model.
     */
    private inner class SearchAndListListener : SearchFilterViewHolder.SearchFilterListener,
        BooksellerViewHolder.BooksellerClickListener {
        override fun onQueryChanged(newQuery: String) {
            presenter.onQueryChanged(newQuery)
        }

        override fun onSearchRequested() {
            presenter.resetSearch()
        }

        override fun onItemClicked(model: BooksellerListItem) {
            presenter.openBooksellerDetail(model)
        }

        override fun onFollowClicked(model: BooksellerListItem) {
            // The flag is set on every follow tap, before the presenter toggles the favorite,
            // whatever the outcome.
            viewModel?.setFavoritesChanged(true)
            presenter.toggleFavorite(model)
        }

        override fun onFilterSelected(index: Int) {
            presenter.selectFilter(index)
        }

        override fun onStoreClick() {
            // The store control toggles: an existing store is cleared, otherwise the selector
            // opens and its result later sets the store.
            if (presenter.hasCurrentStore()) {
                presenter.clearStore()
            } else {
                openStoreSelector()
            }
        }
    }

    companion object {
        private const val STATE_CTA_LOGIN_CLOSED_BY_USER = "state_cta_login_closed_by_user"
    }
}
