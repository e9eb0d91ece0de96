/*
 * Supplies DeleteAllSearchHistoryDelayedUseCase by passing a SearchHistoryRepository and two
 * Scheduler values to the module's getDeleteAllSearchHistoryDelayedUseCase method. get() resolves
 * all three providers on every call and delegates to the static method. The static method passes
 * the module's result through Preconditions.checkNotNullFromProvides before returning it.
 */
package eu.alvilio.app.ui.searchsuggestion;

import eu.alvilio.domain.interactor.search.DeleteAllSearchHistoryDelayedUseCase;
import eu.alvilio.domain.repository.SearchHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SearchSuggestionModule_GetDeleteAllSearchHistoryDelayedUseCaseFactory implements Factory<DeleteAllSearchHistoryDelayedUseCase> {
  private final SearchSuggestionModule module;

  private final Provider<SearchHistoryRepository> repoProvider;

  /**
   * Both scheduler providers have the same type, so only their position tells them apart. This one
   * becomes the executor argument.
   */
  private final Provider<Scheduler> executorProvider;

  /**
   * Becomes the mainThreadScheduler argument. Swapping the two scheduler providers at create would
   * still compile but would swap the threads the use case receives.
   */
  private final Provider<Scheduler> schedulerProvider;

  public SearchSuggestionModule_GetDeleteAllSearchHistoryDelayedUseCaseFactory(
      SearchSuggestionModule module, Provider<SearchHistoryRepository> repoProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteAllSearchHistoryDelayedUseCase get() {
    // Providers are resolved left to right, so the repository, then the executor, then the main
    // thread scheduler.
    return getDeleteAllSearchHistoryDelayedUseCase(module, repoProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static SearchSuggestionModule_GetDeleteAllSearchHistoryDelayedUseCaseFactory create(
      SearchSuggestionModule module, Provider<SearchHistoryRepository> repoProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new SearchSuggestionModule_GetDeleteAllSearchHistoryDelayedUseCaseFactory(module, repoProvider, executorProvider, schedulerProvider);
  }

  public static DeleteAllSearchHistoryDelayedUseCase getDeleteAllSearchHistoryDelayedUseCase(
      SearchSuggestionModule instance, SearchHistoryRepository repo, Scheduler executor,
      Scheduler mainThreadScheduler) {
    // Throws if the module method returns null, so a null is never handed on as the use case.
    return Preconditions.checkNotNullFromProvides(instance.getDeleteAllSearchHistoryDelayedUseCase(repo, executor, mainThreadScheduler));
  }
}
