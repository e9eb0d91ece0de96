/*
 * Builds the row list for the search screen and reacts to its events. The fields query,
 * recosLoaded, pendingRequest and nextRecos decide which rows updateViewModels builds. search
 * hands the query to the search use case, whose success or error callback rebuilds the list and
 * pushes it to the view. setQuery must run before search, and maxSpanCount must be set before any
 * rows are built.
 */
package eu.alvilio.next.ui.search

import android.util.Log

import androidx.annotation.StringRes

import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.MandantFeatureFlag
import eu.alvilio.domain.interactor.next.NextGraphUseCase
import eu.alvilio.domain.interactor.next.NextSearchUseCase
import eu.alvilio.domain.model.NextSearchArticle
import eu.alvilio.next.ui.R
import eu.alvilio.ui.utils.EmptyString
import eu.alvilio.ui.utils.StringResource

class NEXTSearchPresenter(
        private val view: INEXTSearchView,
        private val nextSearchUseCase: NextSearchUseCase,
        private val nextGraphUseCase: NextGraphUseCase,
        private var nextResult: Boolean,
        private val isMandantFeatureFlagEnabledUseCase: IsMandantFeatureFlagEnabledUseCase
) {
    /**
     * The same list object is passed to view.setList each time, and it is cleared and refilled in
     * place rather than replaced.
     */
    var viewModels: MutableList<NextItemViewModel> = ArrayList()

    /**
     * Full-width rows (header, message and footer) get this span while each article gets 1, so
     * they carry 0 until it is set.
     */
    var maxSpanCount: Int = 0

    private var query: String? = null
    private var nextRecos: List<NextSearchArticle>? = null
    private var recosLoaded: Boolean = false
    /**
     * This is cleared when a response arrives; while it is true, search starts no new request and
     * updateViewModels adds no start hint.
     */
    private var pendingRequest: Boolean = false


    /**
     * This appends to the list without clearing it, so callers that need an empty list clear it
     * first.
     */
    private fun addErrorMessage() {
        val errorMessageViewModel = TextViewModel().apply {
            type = NextItemViewModel.ItemType.ALVILIO_NEXT_SEARCH_MESSAGE
            spanCount = maxSpanCount
            contentText = R.string.next_search_no_data
        }
        viewModels.add(errorMessageViewModel)
        viewModels.add(createFooter(null))
    }

    private fun createFooter(@StringRes headerText: Int?) : NextFooterViewModel {
        // A null resource gives the footer an empty text, as the error message footer uses.
        val contentString = if (headerText != null) StringResource(headerText) else EmptyString
        val isEmailLinkVisible = isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.NEXT_EMAIL_LINK)

        return NextFooterViewModel(isEmailLinkVisible, contentString).apply {
            type = NextItemViewModel.ItemType.ALVILIO_NEXT_SEARCH_FOOTER
            spanCount = maxSpanCount
        }
    }


    /**
     * With nextRecos empty and recosLoaded false, updateViewModels falls through to the start hint
     * rather than the no-data message.
     */
    private fun onError() {
        Log.d(this.TAG, "NEXT Recos Load Failed")
        recosLoaded = false
        pendingRequest = false

        nextRecos = ArrayList()

        updateViewModels()

        view.setList(viewModels)
        view.showContent()
    }

    private fun onSuccess(result:  List<NextSearchArticle>) {
        Log.d(this.TAG, "NEXT Recos Load Successful")
        recosLoaded = true
        pendingRequest = false
        nextRecos = result

        updateViewModels()

        view.setList(viewModels)
        view.showContent()
    }

    /**
     * For example, three recos give a header, three articles and a footer (five rows). Loaded but
     * empty gives a message and a footer. Nothing loaded and no pending request gives the start
     * hint; otherwise the list stays empty.
     */
    private fun updateViewModels() {
        viewModels.clear()

        try {
            if (recosLoaded && nextRecos?.isNotEmpty() == true) {
                val headerViewModel = TextViewModel().apply {
                    type = NextItemViewModel.ItemType.ALVILIO_NEXT_SEARCH_HEADER
                    spanCount = maxSpanCount
                    headerText = R.string.next_search_result_hint
                    contentText = R.string.next_search_result_hint_content
                }
                viewModels.add(headerViewModel)

                nextRecos?.forEach { nextItem ->
                    val articleViewModel = NEXTArticleViewModel().apply {
                        type = NextItemViewModel.ItemType.ALVILIO_NEXT_SEARCH_ARTICLE
                        article = nextItem
                        spanCount = 1
                    }
                    viewModels.add(articleViewModel)
                }

                val footerViewModel = createFooter(R.string.next_search_prefix_try_regular)
                viewModels.add(footerViewModel)
            } else if (recosLoaded) {
                addErrorMessage()
            } else if (!pendingRequest) {
                val startSearchHint = TextViewModel().apply {
                    type = NextItemViewModel.ItemType.ALVILIO_NEXT_SEARCH_MESSAGE
                    spanCount = maxSpanCount
                    headerText = R.string.next_search_start_hint
                    contentText = R.string.text_search_start_hint_content
                }
                viewModels.add(startSearchHint)
            }
        } catch (error: IllegalStateException) {
            Log.d(this.TAG, "Error updating ViewModels", error)
        }
    }

    fun load() {
        // The first load with nextResult false shows the no-data message, then flips the flag so
        // later loads build normally.
        if (!nextResult) {
            addErrorMessage()
            view.setList(viewModels)
            view.showContent()
            nextResult = true
            return
        }

        updateViewModels()

        view.setList(viewModels)
        view.showContent()
    }

    fun onItemClicked(position: Int) {
        // position indexes viewModels directly, and rows other than articles are ignored.
        val selectedItem = viewModels[position] as NextItemViewModel
        when (selectedItem.type) {
            NextItemViewModel.ItemType.ALVILIO_NEXT_SEARCH_ARTICLE -> {
                val article = (selectedItem as NEXTArticleViewModel).article ?:return

                // This asks for the graph of the article's creationId with a fixed 20. The screen
                // navigates only if the graph has children; otherwise the list becomes the no-data
                // message and a footer.
                nextGraphUseCase.execute(NextGraphUseCase.Parameters(article.creationId, 20), { graph ->
                    if (graph.children.isNotEmpty()) {
                        view.navigateToNEXTGraph(article)
                        return@execute
                    } else {
                        viewModels.clear()
                        addErrorMessage()
                        view.showContent()
                    }
                })
            }

            else -> {}
        }
    }

    fun search() {
        // A null or empty query returns before the loading indicator is shown.
        val localQuery = query ?: return
        if (localQuery.isEmpty()) {
            return
        }
        if (!pendingRequest) {
            nextSearchUseCase.execute(
                localQuery,
                { nextRecos -> onSuccess(nextRecos) },
                { onError() }
            )
        }
        view.showLoading()
    }

    fun setQuery(newQuery: String) {
        // Resetting recosLoaded on a changed query makes updateViewModels drop the old results;
        // repeating the same query keeps them.
        if (query == null || query != newQuery) {
            query = newQuery
            recosLoaded = false
        }
    }

    fun startRegularSearch() {
        query?.let { view.navigateToRegularSearch(it) }
    }
}
