/*
 * Shows the user's favourite booksellers in a vertical list and acts as FenleToPresenter's view.
 * It asks the presenter for a fresh load on each resume, on login or logout events and on each
 * onRefresh call. The presenter's answers come back through showLoading, showBooksellers,
 * showEmpty and showError, which toggle a progress bar, the list, and one text view that carries
 * both the empty and the error message. The adapter is built from injected fields, so injection
 * must have run before onCreateView. View references end in onDestroyView, while the presenter is
 * detached only in onDestroy.
 */
package fenleto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bookseller.BooksellerPagerNavigator
import app.bookseller.RefreshableFragment
import bookseller.R
import eu.alvilio.domain.interactor.bookseller.UpdateFavoriteBookseller
import eu.alvilio.domain.interactor.bookseller.UpdateProvIdByBooksellerUseCase
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.util.Event
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.navigation.LoginOpenerInterface
import javax.inject.Inject

/**
 * The "my booksellers" tab: the user's favourite booksellers with their latest reviews.
 */
class FenleToFragment : BaseFragment(), FenleToPresenter.View, RefreshableFragment {

    /**
     * Filled by FenleToFragment_MembersInjector together with the other lateinit fields; reading
     * any of them before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: FenleToPresenter

    @Inject
    lateinit var userPrefs: UserPreferences

    @Inject
    lateinit var navigator: BooksellerPagerNavigator

    @Inject
    lateinit var updateFavoriteBooksellerUseCase: UpdateFavoriteBookseller

    @Inject
    lateinit var updateProvIdUseCase: UpdateProvIdByBooksellerUseCase

    @Inject
    lateinit var loginOpener: LoginOpenerInterface

    /**
     * The three views are set in onCreateView and nulled in onDestroyView, while the adapter is
     * kept until replaced. Every show method reaches them through safe calls, so a presenter
     * answer that arrives with no view skips the view updates.
     */
    private var adapter: FenleToAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var emptyText: TextView? = null

    /**
     * Built anew on each read, and it always names the favourite-bookseller screen for tracking.
     */
    override val screenTrackInfo: ScreenTrackInfo?
        get() = ScreenTrackInfo(TrackingConst.ScreenName.BOOKSELLER_FAVORITE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_fenleto, container, false)
        // trackingFacade is the base fragment's injected field. A new adapter is made on each view
        // creation and replaces the previous one.
        adapter = FenleToAdapter(updateFavoriteBooksellerUseCase, updateProvIdUseCase, trackingFacade, navigator)
        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view).also {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }
        progressBar = view.findViewById(R.id.progress_bar)
        emptyText = view.findViewById(R.id.empty_text)
        return view
    }

    /**
     * Each resume starts a full reload, so favourites changed while the fragment was paused appear
     * on return.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadFavorites()
    }

    override fun onEvent(event: Event) {
        // The base handling runs first, so the base fragment still sees every event before the
        // reload check.
        super.onEvent(event)
        // Favourites move between device and account on login and logout, so they are read again.
        if (event is Event.LoginEvent || event is Event.LogoutEvent) {
            presenter.loadFavorites()
        }
    }

    /**
     * Same load as on resume; showLoading makes the progress bar visible again while it runs.
     */
    override fun onRefresh() {
        presenter.loadFavorites()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no views of a destroyed hierarchy between onDestroyView
        // and a later onCreateView.
        recyclerView = null
        progressBar = null
        emptyText = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the load use case and the favourite actions. Doing this in onDestroy rather than
        // onDestroyView lets a load started before a view recreation still reach the new views.
        presenter.detach()
    }

    override fun showLoading() {
        // Only the progress bar changes; the list or message already shown stays visible until a
        // result replaces it.
        progressBar?.visibility = View.VISIBLE
    }

    override fun showBooksellers(booksellers: List<BooksellerProfile>) {
        // Progress and message are hidden before the list is shown, so a previous empty or error
        // state is cleared.
        progressBar?.visibility = View.GONE
        emptyText?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
        adapter?.updateItems(booksellers)
    }

    override fun showEmpty() {
        progressBar?.visibility = View.GONE
        recyclerView?.visibility = View.GONE
        // The same text view serves for the error state; only the string resource differs.
        emptyText?.setText(R.string.fenleto_empty_text)
        emptyText?.visibility = View.VISIBLE
    }

    override fun showError() {
        // Mirrors showEmpty with the error string, so a failed load hides any list shown before.
        progressBar?.visibility = View.GONE
        recyclerView?.visibility = View.GONE
        emptyText?.setText(R.string.fenleto_error_text)
        emptyText?.visibility = View.VISIBLE
    }
}
