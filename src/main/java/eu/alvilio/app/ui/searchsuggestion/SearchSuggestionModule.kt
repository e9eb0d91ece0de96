/*
 * Supplies the search suggestion screen's view model factory and builds the delayed
 * delete-all-history use case from the repository and the IO and observer schedulers.
 */
package eu.alvilio.app.ui.searchsuggestion

import dagger.Module
import dagger.Provides

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.search.DeleteAllSearchHistoryDelayedUseCase
import eu.alvilio.domain.repository.SearchHistoryRepository
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

import io.reactivex.Scheduler

@Module
class SearchSuggestionModule {

    @Provides
    fun viewModelFactory(viewModel: SearchSuggestionViewModel): DaggerViewModelFactory<SearchSuggestionViewModel> {
        // Wraps the injected view model in the factory that the fragment passes to
        // ViewModelProvider.
        return DaggerViewModelFactory(viewModel)
    }

    @Provides
    fun getDeleteAllSearchHistoryDelayedUseCase(
        repo: SearchHistoryRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
    ): DeleteAllSearchHistoryDelayedUseCase {
        // The IO scheduler is the first scheduler argument and the observer scheduler is the
        // second.
        return DeleteAllSearchHistoryDelayedUseCase(repo, executor, scheduler)
    }

}
