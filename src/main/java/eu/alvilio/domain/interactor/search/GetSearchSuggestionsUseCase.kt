/*
 * Fetches search suggestions for a query string through SearchSuggestionRepository, as a
 * disposable Single use case whose parameter is the query text.
 */
package eu.alvilio.domain.interactor.search

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.DisposableSingleUseCase
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.search.suggestion.SearchSuggestion
import eu.alvilio.domain.repository.SearchSuggestionRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetSearchSuggestionsUseCase @Inject constructor(
    private val repository: SearchSuggestionRepository,
    private val mandant: Mandant,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : DisposableSingleUseCase<List<SearchSuggestion>, String>(executor, scheduler) {

    override fun buildUseCaseObservable(params: String): Single<List<SearchSuggestion>> {
        // The base link comes from the injected Mandant. If restSearchSuggestionBaseLink is null,
        // orEmpty() passes an empty string instead of failing here. The query itself is forwarded
        // unchanged.
        return repository.requestSuggestion(mandant.links.restSearchSuggestionBaseLink.orEmpty(),params)
    }
}
