/*
 * Drives a search suggestion screen: it turns typed text into suggestion lookups and turns
 * submitted text, history entries and clicked suggestions into result-list searches. It also keeps
 * the stored search history in step with the screen. All screen state lives in one ViewState held
 * in LiveData and is replaced by copy on every change, while one-shot navigation goes out as Event
 * values through a LiveEvent. Every search path ends in search, which saves a history entry, posts
 * NavigateToResultList, and reloads the history list after the insert succeeds. Clearing history
 * empties the list in the state at once, and the delayed delete it starts can then be reverted or
 * forced.
 */
package eu.alvilio.app.ui.searchsuggestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.interactor.search.DeleteAllSearchHistoryDelayedUseCase
import eu.alvilio.domain.interactor.search.DeleteAllSearchHistoryNowUseCase
import eu.alvilio.domain.interactor.search.DeleteSearchHistoryUseCase
import eu.alvilio.domain.interactor.search.ExpertSearchArticleServiceOptionsRequestBody
import eu.alvilio.domain.interactor.search.ExpertSearchRequestBody
import eu.alvilio.domain.interactor.search.ExpertSearchRequestBodyConfiguration
import eu.alvilio.domain.interactor.search.ExpertSearchRequestBodyPagination
import eu.alvilio.domain.interactor.search.ExpertSearchRequestBodySortation
import eu.alvilio.domain.interactor.search.GetSearchHistoryUserCase
import eu.alvilio.domain.interactor.search.GetSearchSuggestionsUseCase
import eu.alvilio.domain.interactor.search.InsertSearchHistoryUseCase
import eu.alvilio.domain.model.SearchHistory
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.model.search.suggestion.ProductSearchSuggestion
import eu.alvilio.domain.model.search.suggestion.QuerySearchSuggestion
import eu.alvilio.domain.model.search.suggestion.SearchSuggestion
import eu.alvilio.domain.model.search.suggestion.SearchSuggestionType
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst.SearchAction
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import javax.inject.Inject

class SearchSuggestionViewModel @Inject constructor(
        private val trackingFacade: TrackingFacade,
        private val getSearchSuggestionsUseCase: GetSearchSuggestionsUseCase,
        private val insertSearchHistoryUseCase: InsertSearchHistoryUseCase,
        private val deleteSearchHistoryUseCase: DeleteSearchHistoryUseCase,
        private val deleteAllSearchHistoryDelayedUseCaseUseCase: DeleteAllSearchHistoryDelayedUseCase,
        private val deleteAllSearchHistoryNowUseCase: DeleteAllSearchHistoryNowUseCase,
        private val getSearchHistoryUserCase: GetSearchHistoryUserCase
) : ViewModel() {

    /**
     * Starts from a default ViewState so the value is non-null, which the copy-based updates below
     * rely on; a null value would make every update a silent no-op.
     */
    private val _viewState = MutableLiveData(ViewState())
    private val _eventViewState = MutableLiveEvent<Event>()

    /**
     * Read-only view of the event stream, so only this class posts navigation events.
     */
    val eventViewState: LiveEvent<Event> = LiveEvent(_eventViewState)

    val viewState: LiveData<ViewState>
        get() = _viewState

    /**
     * Loads the saved history once on creation so it is shown before anything is typed.
     */
    init {
        getSearchHistoryUserCase.execute(onSuccess = { historyEntries ->
            _viewState.value = _viewState.value?.copy(historyEntries = historyEntries)
        })
    }


    /**
     * Trimmed length decides the case: 0 clears suggestions, 1 or 2 only stores the term and keeps
     * any suggestions already shown, and 3 or more fetches suggestions.
     */
    fun onQueryTextChange(query: String) {
        val searchTerm = query.trim()
        when (searchTerm.length) {
            0 -> {
                // dispose is called before the suggestions are emptied, so a lookup started for an
                // earlier term is not left to write its result over the empty list.
                getSearchSuggestionsUseCase.dispose()
                _viewState.value = _viewState.value?.copy(
                        searchTerm = searchTerm,
                        suggestions = listOf()
                )
            }
            in 1..2 -> _viewState.value = _viewState.value?.copy(searchTerm = searchTerm)
            else -> {
                // The stored term is compared with the new one; for fetched terms it is only set
                // when a lookup succeeds, so "abc" followed by "abc " is skipped once the first
                // result has arrived.
                if (searchTerm == _viewState.value?.searchTerm) {
                    return
                }

                getSearchSuggestionsUseCase.execute(searchTerm, onSuccess = {
                    _viewState.value = _viewState.value?.copy(
                            searchTerm = searchTerm,
                            suggestions = it
                    )
                })

            }
        }
    }

    fun onQueryTextSubmit(query: String) {
        if (query.isEmpty()) {
            return
        }

        // Only text that is not empty is tracked and searched; the untrimmed query is passed on as
        // typed.
        trackingFacade.trackCustomEvent(CustomEvent.SearchEvent(
                SearchAction.CUSTOM_TERM,
                query
        ))

        val searchResultParameter = ArticleResultListParameter.QuickSearchParameter(query)
        search(searchResultParameter)
    }

    /**
     * The "suchbegriff" entry becomes the search text and "sortierKriterium" the sorting option,
     * and every other entry becomes a filter. For example {"suchbegriff"="x",
     * "sortierKriterium"="y", "k"="v"} gives a quick search for x sorted by y with filter k=v. It
     * returns null if the text is missing or blank.
     */
    private fun createQuickSearchQueryFromParams(
            originalParams: Map<String, String>
    ): ArticleResultListParameter? {
        // Copies the map so that removing the two special keys does not change the suggestion's
        // own params.
        val params = originalParams.toMutableMap()
        val suchterm = params.remove("suchbegriff")

        if (suchterm.isNullOrBlank()) {
            return null
        }

        val articleResultListParameter = ArticleResultListParameter.QuickSearchParameter(suchterm)
        articleResultListParameter.sortingOption = params.remove("sortierKriterium")

        params.entries.forEach { entry ->
            articleResultListParameter.filterManager.addFilter(entry.key, entry.value)
        }
        return articleResultListParameter
    }

    fun searchFromHistoryEntry(item: SearchHistory) {
        // Expert entries are rebuilt from their stored search options and quick entries from the
        // term alone; either way a new history entry is written by search.
        val searchParameter = if (item.isExpertSearch) {
            val searchTerm = item.searchTerm
            val payload = item.payload
            ArticleResultListParameter.createDefaultExpertSearch(
                    searchTerm,
                    payload?.suchoptionen
            )
        } else {
            ArticleResultListParameter.QuickSearchParameter(item.searchTerm)
        }
        trackingFacade.trackCustomEvent(CustomEvent.SearchEvent(
                SearchAction.HISTORY,
                item.searchTerm
        ))
        search(searchParameter)

    }

    /**
     * Product suggestions open an article page without a history entry, while the query types go
     * through search; any other type is ignored.
     */
    fun suggestionClick(searchSuggestion: SearchSuggestion) {
        when (searchSuggestion.getSearchSuggestionType()) {
            SearchSuggestionType.PRODUCT -> {//product
                searchSuggestion.getSearchText()?.let {
                    trackingFacade.trackCustomEvent(CustomEvent.SearchEvent(
                            SearchAction.SUGGESTION_PRODUCT,
                            it
                    ))
                }
                // Tracking above only needs a search text, but navigation also needs this subtype
                // for matNr and shopType.
                if (searchSuggestion is ProductSearchSuggestion) {
                    _eventViewState.post(
                            Event.NavigateToArticlePage(
                                    searchSuggestion.matNr,
                                    searchSuggestion.shopType
                            )
                    )
                }
            }
            SearchSuggestionType.FIELDQUERY -> {//folgeser(!!)
                // With a non-empty appendix the term becomes label + " von " + appendix; otherwise
                // the suggestion's search text is used, or "" if it has none.
                var fullTerm = searchSuggestion.getSearchText() ?: ""
                (searchSuggestion as? QuerySearchSuggestion)?.let { sugg ->
                    if (sugg.appendix.isNotEmpty()) {
                        fullTerm = sugg.label + " von " + sugg.appendix
                    }
                    val searchResultParameter = ArticleResultListParameter.createDefaultExpertSearch(
                            fullTerm,
                            sugg.params
                    )
                    search(searchResultParameter)
                    trackingFacade.trackCustomEvent(CustomEvent.SearchEvent(
                            SearchAction.SUGGESTION_SERIE,
                            fullTerm
                    ))
                }
            }
            SearchSuggestionType.QUERY -> {//query
                (searchSuggestion as? QuerySearchSuggestion)?.let { sugg ->
                    val action = if (sugg.getSubtitle().isEmpty()) {
                        SearchAction.SUGGESTION_TERM
                    } else {
                        SearchAction.SUGGESTION_TERM_CATEGORY
                    }

                    sugg.getSearchText()?.let {
                        trackingFacade.trackCustomEvent(CustomEvent.SearchEvent(
                                action,
                                it
                        ))
                    }
                    val searchResultParameter = createQuickSearchQueryFromParams(sugg.params)
                    // If the params hold no usable search text, nothing is searched or navigated
                    // to, although the click has already been tracked.
                    searchResultParameter?.let { search(it) }
                }
            }
            else -> {
            }
        }
    }

    /**
     * The history entry is inserted before navigation is posted, but the insert completes
     * asynchronously through its onSuccess callback.
     */
    private fun search(newResultListParameter: ArticleResultListParameter) {
        addHistoryEntry(newResultListParameter)
        _eventViewState.post(Event.NavigateToResultList(newResultListParameter))
    }

    /**
     * Only expert searches carry search options; for quick searches filterMap is null, so the
     * stored entry has no request body.
     */
    private fun addHistoryEntry(newResultListParameter: ArticleResultListParameter) {
        val filterMap = (newResultListParameter as? ArticleResultListParameter.ExpertSearchParameter)
                ?.searchOptions

        insertSearchHistoryUseCase.execute(
                SearchHistory(
                        newResultListParameter.fallbackTitle,
                        createDummyExpertSearchRequestBody(
                                filterMap,
                                newResultListParameter
                        ),
                        newResultListParameter is ArticleResultListParameter.ExpertSearchParameter
                ),
                onSuccess = {
            getSearchHistoryUserCase.execute(onSuccess = { historyEntries ->
                _viewState.value = _viewState.value?.copy(historyEntries = historyEntries)
            })

        })
    }

    /**
     * Returns null for null or empty options. Otherwise it builds a body with fixed paging values,
     * the parameter's sorting option, an empty map, and loadArticleData defaulting to true when
     * the parameter is null.
     */
    private fun createDummyExpertSearchRequestBody(
            searchOptions: Map<String, String>?,
            articleResultListParameter: ArticleResultListParameter?
    ): ExpertSearchRequestBody? {
        if (searchOptions.isNullOrEmpty()) {
            return null
        }

        val config = ExpertSearchRequestBodyConfiguration(
                ExpertSearchRequestBodyPagination(30, 1),
                ExpertSearchRequestBodySortation(articleResultListParameter?.sortingOption),
                mapOf<String, List<String>>(),
                ExpertSearchArticleServiceOptionsRequestBody(
                        false,
                        articleResultListParameter?.loadArticleData ?: true
                )
        )
        return ExpertSearchRequestBody(config, searchOptions)
    }

    /**
     * The item is removed from the in-memory list only after the delete succeeds; if no list is
     * held, the callback returns early.
     */
    fun deleteHistoryEntry(item: SearchHistory) {
        deleteSearchHistoryUseCase.execute(item, onSuccess = {
            val list = _viewState.value?.historyEntries?.toMutableList() ?: return@execute
            list.remove(item)
            _viewState.value = _viewState.value?.copy(historyEntries = list)
        })
    }

    /**
     * The list is emptied in the state and the snackbar shown before the delayed delete runs; the
     * snackbar is hidden when that delete succeeds.
     */
    fun clearHistory() {
        _viewState.value = _viewState.value?.copy(
                historyEntries = listOf<SearchHistory>(),
                revertHistorySnackbarVisible = true
        )
        deleteAllSearchHistoryDelayedUseCaseUseCase.execute(Unit, onSuccess = {
            _viewState.value = _viewState.value?.copy(
                    revertHistorySnackbarVisible = false
            )
        })
    }

    /**
     * dispose stops the delayed delete, and the history is then reloaded from the store, which
     * hides the snackbar.
     */
    fun revertClearHistory() {
        deleteAllSearchHistoryDelayedUseCaseUseCase.dispose()
        getSearchHistoryUserCase.execute(onSuccess = { historyEntries ->
            _viewState.value = _viewState.value?.copy(
                    historyEntries = historyEntries,
                    revertHistorySnackbarVisible = false
            )
        })
    }

    fun clearHistoryNow() {
        // This acts only while the delayed delete is still pending. It swaps that delete for the
        // immediate one, so calling it again or after a revert does nothing.
        if (!deleteAllSearchHistoryDelayedUseCaseUseCase.isDisposed()) {
            deleteAllSearchHistoryDelayedUseCaseUseCase.dispose()
            deleteAllSearchHistoryNowUseCase.execute()
        }
    }

    data class ViewState(
            val searchTerm: String = "",
            val suggestions: List<SearchSuggestion> = listOf(),
            val historyEntries: List<SearchHistory> = listOf(),
            val revertHistorySnackbarVisible: Boolean = false
    ) {
        /**
         * History is shown whenever there are no suggestions, including for 1 or 2 characters once
         * earlier suggestions have been cleared.
         */
        val showHistory = suggestions.isEmpty()
    }

    /**
     * One-shot navigation requests, delivered through eventViewState so they are not treated as
     * lasting state.
     */
    sealed class Event {
        data class NavigateToResultList(
                val parameter: ArticleResultListParameter
        ) : Event()

        data class NavigateToArticlePage(
                val matNr: String,
                val shopType: ShopType
        ) : Event()
    }
}
