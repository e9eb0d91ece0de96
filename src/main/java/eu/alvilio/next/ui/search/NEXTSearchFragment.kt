/*
 * A search screen: a SearchView hands each submitted query to NEXTSearchPresenter, which runs the
 * search and reports back through the INEXTSearchView callbacks below (list data, loading,
 * content, connectivity error, navigation). onCreate builds the presenter from injected use cases
 * and the scan-result flag in the arguments. onCreateView inflates the binding, styles the search
 * field, wires adapter clicks to the presenter or to an email report, and submits any query passed
 * in the arguments at once. onResume posts presenter.load() onto the RecyclerView's message queue.
 */
package eu.alvilio.next.ui.search

import eu.alvilio.next.ui.R
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.next.NextGraphUseCase
import eu.alvilio.domain.interactor.next.NextSearchUseCase
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.model.NextSearchArticle
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingParamBuilder
import eu.alvilio.next.ui.R.color
import eu.alvilio.next.ui.R.string
import eu.alvilio.next.ui.R.style
import eu.alvilio.next.ui.NEXTNavigator
import eu.alvilio.next.ui.databinding.NextSearchFragmentBinding
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.utils.EmailSender
import java.net.UnknownHostException
import javax.inject.Inject

class NEXTSearchFragment : BaseFragment(), INEXTSearchView, SearchView.OnQueryTextListener {
    /**
     * The presenter is set in onCreate, and the binding and adapter in onCreateView. Every access
     * uses ?., so a call made before they exist does nothing.
     */
    private var presenter: NEXTSearchPresenter? = null
    private var binding: NextSearchFragmentBinding? = null
    private var adapter: NextSearchAdapter? = null

    /**
     * The lateinit fields must be injected before onCreate reads them; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var nextNavigator: NEXTNavigator

    @Inject
    lateinit var nextSearchUseCase: NextSearchUseCase

    @Inject
    lateinit var nextGraphUseCase: NextGraphUseCase

    @Inject
    lateinit var isLocalFeatureFlagEnabledUseCase: IsLocalFeatureFlagEnabledUseCase

    @Inject
    lateinit var isMandantFeatureFlagEnabledUseCase: IsMandantFeatureFlagEnabledUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to true both when there are no arguments and when the key is absent.
        // newInstance always writes the key.
        val isFromQRCodeScan =
            arguments?.getBoolean(NEXT_SCAN_RESULT, true) ?: true
        presenter = NEXTSearchPresenter(
            this,
            nextSearchUseCase,
            nextGraphUseCase,
            isFromQRCodeScan,
            isMandantFeatureFlagEnabledUseCase,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = NextSearchFragmentBinding.inflate(inflater, container, false)
        this.binding = binding

        setupSearchView(binding)

        // The three adapter links route to the presenter (regular search, item click) or to
        // sendEmailReport.
        adapter = NextSearchAdapter(requireActivity())
        adapter?.setRegularSearchLinkClickListener {
            presenter?.startRegularSearch()
        }
        adapter?.setReportToAlvilioLinkClickListener { sendEmailReport() }
        adapter?.setOnItemClickListener {
            presenter?.onItemClicked(it)
        }

        binding.nextSearchRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.nextSearchRecyclerview.isSelected = false
        binding.nextSearchRecyclerview.adapter = adapter
        // The layout manager comes from the adapter, which is why span changes go through
        // adapter.updateSpan.
        binding.nextSearchRecyclerview.layoutManager = adapter?.layoutManager
        // Posting defers this until after layout, when the root width is measured. If the width is
        // still 0, the span stays unchanged and the presenter keeps its previous maxSpanCount. A
        // null adapter gives 0.
        binding.nextSearchRecyclerview.post {
            if (binding.root.width > 0) {
                adapter?.updateSpan(binding.root.width)
                presenter?.maxSpanCount = adapter?.span ?: 0
            }
        }
        // The arguments outlive the view, so each time the view is re-created this query is
        // submitted again.
        val query = arguments?.getString(NEXT_SCAN_QUERY, null)
        // setQuery does not submit, so the search below runs once.
        if (query != null) {
            binding.nextSearch.setQuery(query, false)
            // Submitting here runs the same path as a keyboard submit: screen tracking, hiding the
            // keyboard, then the presenter search.
            onQueryTextSubmit("$query")
        }
        return binding.root
    }

    override fun onQueryTextChange(newText: String): Boolean {
        updateEditTextAppearance(newText)
        // Returning false leaves the SearchView's default handling of text changes in place.
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        val searchParams = TrackingParamBuilder.buildSearchParam(query)
        trackingFacade.trackScreenView(ScreenTrackInfo(TrackingConst.ScreenName.NEXT_SEARCH, searchParams))
        if (binding?.nextSearch != null) {
            // Making the field unfocusable stops it from taking focus back and reopening the
            // keyboard after the submit.
            binding?.nextSearch?.isFocusable = false
            binding?.nextSearch?.clearFocus()

            val imm = requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding?.nextSearch?.windowToken, 0)
        }

        // The query is handed over before search() is started. The retry in
        // showConnectivityIssuesAlert calls search() alone and reuses it.
        presenter?.setQuery(query)
        presenter?.search()
        updateEditTextAppearance(query)
        // Returning true marks the submit as handled, so the SearchView takes no default action.
        return true
    }

    override fun onResume() {
        super.onResume()
        // This is posted on the same view as the span update in onCreateView. Posts run in order,
        // so on the first resume the span is set before load() runs.
        binding?.nextSearchRecyclerview?.post { presenter?.load() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(string.alvilio_next)
    }

    override fun setList(list: List<NextItemViewModel>) {
        adapter?.setData(list)
    }

    override fun showNoDataFound() {}
    override fun showError(e: Throwable?) {}
    /**
     * Hides the progress, the list and the search field, and shows the error page built from an
     * UnknownHostException. The error page stays visible until showContent hides it and restores
     * the other views.
     */
    override fun showConnectivityIssuesAlert() {
        binding?.loadProgress?.visibility = View.GONE
        binding?.nextSearchRecyclerview?.visibility = View.GONE
        binding?.nextSearch?.visibility = View.GONE
        binding?.nextError?.showError(UnknownHostException().toErrorPageViewState())
        binding?.nextError?.setOnRetryClickListener {
            // Retry shows the progress again and repeats the search with the query already held by
            // the presenter.
            binding?.loadProgress?.visibility = View.VISIBLE
            presenter?.search()
        }
    }

    override fun showLoading() {
        binding?.loadProgress?.visibility = View.VISIBLE
        // The search field stays visible while loading; only the list is hidden.
        binding?.nextSearchRecyclerview?.visibility = View.GONE
    }

    override fun showContent() {
        // Presenter callbacks can arrive when the fragment has no view; in that case nothing is
        // changed.
        if (view == null) {
            return
        }
        binding?.nextError?.visibility = View.GONE
        binding?.loadProgress?.visibility = View.GONE
        binding?.nextSearchRecyclerview?.visibility = View.VISIBLE
        binding?.nextSearch?.visibility = View.VISIBLE

        // The whole list is redrawn with the data given last through setList.
        adapter?.notifyDataSetChanged()
    }

    override fun navigateToRegularSearch(query: String) {
        nextNavigator.navigateToRegularSearch(
            ArticleResultListParameter.QuickSearchParameter(
                searchTerm = query,
            ),
        )
    }

    override fun navigateToNEXTGraph(article: NextSearchArticle) {
        // A null activity counts as destroyed, so tracking and navigation are skipped when no
        // activity is attached.
        if (!(activity?.isDestroyed ?: true)) {
            trackingFacade.trackCustomEvent(
                CustomEvent.NextEvent.NextSearchEvent(article.creationId),
            )
            nextNavigator.navigateToGraph(article.creationId, article.coverImageUrl)
        }
    }

    private fun sendEmailReport() {
        // The report body is built from the string resource with the field's current text, and it
        // has no attachment.
        val query = "${binding?.nextSearch?.query}"
        EmailSender(requireContext()).send(
            eMailAddress = getString(string.next_email_address),
            eMailChooserTitle = "Sende E-Mail",
            eMailSubject = getString(string.next_search_report_to_alvilio_subject),
            eMailBody =
            SpannableString(
                getString(
                    string.next_search_report_to_alvilio_content,
                    query,
                ),
            ),
            attachment = null,
        )
    }

    private fun setupSearchView(binding: NextSearchFragmentBinding) {
        val ctx = binding.nextSearch.context
        // With iconified-by-default off, the field is always expanded instead of collapsing to an
        // icon.
        binding.nextSearch.setIconifiedByDefault(false)
        binding.nextSearch.weightSum = 5f

        // transparent search plate background
        binding.nextSearch?.findViewById<View?>(R.id.search_plate)
            ?.setBackgroundColor(Color.TRANSPARENT)

        // tint the search view buttons
        val colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(ctx, color.greyscale_30),
            PorterDuff.Mode.SRC_IN,
        )
        val speechButton = binding.nextSearch?.findViewById<ImageView?>(R.id.search_voice_btn)
        // mutate() gives this view its own drawable, so the tint does not reach other users of the
        // same drawable. SRC_IN replaces the icon's colour and keeps its alpha.
        speechButton?.drawable?.mutate()?.colorFilter = colorFilter
        speechButton?.setPadding(0, 0, 0, 0)

        val microButton = binding.nextSearch?.findViewById<ImageView?>(R.id.btn_scanner)
        microButton?.drawable?.mutate()?.colorFilter = colorFilter

        microButton?.setPadding(0, 0, 0, 0)

        val viewToAdjust = binding.nextSearch?.findViewById<View?>(R.id.search_close_btn_divider)
        val layoutParams = viewToAdjust?.layoutParams as LinearLayout.LayoutParams
        // Only the divider's left margin is reset; its other layout params are kept.
        layoutParams.leftMargin = 0
        viewToAdjust?.layoutParams = layoutParams
        binding.nextSearch.setOnQueryTextListener(this)

        // This button clears the text without submitting and resets the text style to the
        // empty-state appearance.
        speechButton?.setOnClickListener {
            this.binding?.nextSearch?.setQuery("", false) // clear the query
            updateEditTextAppearance("")
        }
        // Sets the initial style for the empty field.
        updateEditTextAppearance("")
    }

    private fun updateEditTextAppearance(query: String?) {
        val editText = binding?.nextSearch?.findViewById<EditText?>(R.id.search_src_text)
        // An empty or null query gets the standard style, and any text gets the large strong
        // style. For example, typing "a" switches to large and deleting it switches back.
        if (query.isNullOrEmpty()) {
            editText?.setTextAppearance(style.TextAppearance_VIS_TextStandard)
        } else {
            editText?.setTextAppearance(style.TextAppearance_VIS_TextLarge_Strong)
        }
    }

    companion object {
        private const val NEXT_SCAN_QUERY = "next_scan_query"
        private const val NEXT_SCAN_RESULT = "next_scan_result"

        /**
         * With the defaults, no query is passed, so no automatic search runs, and the scan flag is
         * true.
         */
        fun newInstance(query: String? = null, nextScanResult: Boolean = true): NEXTSearchFragment {
            val bundle =
                Bundle().apply {
                    putBoolean(NEXT_SCAN_RESULT, nextScanResult)
                    putString(NEXT_SCAN_QUERY, query)
                }
            val fragment =
                NEXTSearchFragment().apply {
                    arguments = bundle
                }
            return fragment
        }
    }

    /**
     * This tracking info carries no search parameters; onQueryTextSubmit tracks the same screen
     * name with the query's parameters.
     */
    override val screenTrackInfo: ScreenTrackInfo?
        get() = ScreenTrackInfo(TrackingConst.ScreenName.NEXT_SEARCH)
}
