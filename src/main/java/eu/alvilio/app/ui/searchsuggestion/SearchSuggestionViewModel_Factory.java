/*
 * Builds SearchSuggestionViewModel from a TrackingFacade and six search use cases. They cover
 * fetching suggestions, inserting, deleting, deleting all with a delay, deleting all at once, and
 * reading history. The constructor, or create, stores one provider per argument. get() resolves
 * all seven and passes them to newInstance, which calls the view model's constructor in one fixed
 * order. Each get() builds a new view model with freshly resolved dependencies.
 */
package eu.alvilio.app.ui.searchsuggestion;

import eu.alvilio.domain.interactor.search.DeleteAllSearchHistoryDelayedUseCase;
import eu.alvilio.domain.interactor.search.DeleteAllSearchHistoryNowUseCase;
import eu.alvilio.domain.interactor.search.DeleteSearchHistoryUseCase;
import eu.alvilio.domain.interactor.search.GetSearchHistoryUserCase;
import eu.alvilio.domain.interactor.search.GetSearchSuggestionsUseCase;
import eu.alvilio.domain.interactor.search.InsertSearchHistoryUseCase;
import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSuggestionViewModel_Factory implements Factory<SearchSuggestionViewModel> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<GetSearchSuggestionsUseCase> getSearchSuggestionsUseCaseProvider;

  private final Provider<InsertSearchHistoryUseCase> insertSearchHistoryUseCaseProvider;

  private final Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;

  /**
   * The delayed and the immediate delete-all use cases are separate types in separate providers,
   * so each can be bound on its own.
   */
  private final Provider<DeleteAllSearchHistoryDelayedUseCase> deleteAllSearchHistoryDelayedUseCaseUseCaseProvider;

  private final Provider<DeleteAllSearchHistoryNowUseCase> deleteAllSearchHistoryNowUseCaseProvider;

  private final Provider<GetSearchHistoryUserCase> getSearchHistoryUserCaseProvider;

  /**
   * Stores the seven providers unresolved; no use case is created until get() runs.
   */
  public SearchSuggestionViewModel_Factory(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<GetSearchSuggestionsUseCase> getSearchSuggestionsUseCaseProvider,
      Provider<InsertSearchHistoryUseCase> insertSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider<DeleteAllSearchHistoryDelayedUseCase> deleteAllSearchHistoryDelayedUseCaseUseCaseProvider,
      Provider<DeleteAllSearchHistoryNowUseCase> deleteAllSearchHistoryNowUseCaseProvider,
      Provider<GetSearchHistoryUserCase> getSearchHistoryUserCaseProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.getSearchSuggestionsUseCaseProvider = getSearchSuggestionsUseCaseProvider;
    this.insertSearchHistoryUseCaseProvider = insertSearchHistoryUseCaseProvider;
    this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
    this.deleteAllSearchHistoryDelayedUseCaseUseCaseProvider = deleteAllSearchHistoryDelayedUseCaseUseCaseProvider;
    this.deleteAllSearchHistoryNowUseCaseProvider = deleteAllSearchHistoryNowUseCaseProvider;
    this.getSearchHistoryUserCaseProvider = getSearchHistoryUserCaseProvider;
  }

  @Override
  public SearchSuggestionViewModel get() {
    // Providers are resolved left to right in constructor order. If one throws, the providers
    // after it are not called and no view model is built.
    return newInstance(trackingFacadeProvider.get(), getSearchSuggestionsUseCaseProvider.get(), insertSearchHistoryUseCaseProvider.get(), deleteSearchHistoryUseCaseProvider.get(), deleteAllSearchHistoryDelayedUseCaseUseCaseProvider.get(), deleteAllSearchHistoryNowUseCaseProvider.get(), getSearchHistoryUserCaseProvider.get());
  }

  /**
   * Same parameters and order as the constructor. The seven types all differ, so mixing up two
   * arguments fails to compile rather than binding the wrong dependency.
   */
  public static SearchSuggestionViewModel_Factory create(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<GetSearchSuggestionsUseCase> getSearchSuggestionsUseCaseProvider,
      Provider<InsertSearchHistoryUseCase> insertSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider<DeleteAllSearchHistoryDelayedUseCase> deleteAllSearchHistoryDelayedUseCaseUseCaseProvider,
      Provider<DeleteAllSearchHistoryNowUseCase> deleteAllSearchHistoryNowUseCaseProvider,
      Provider<GetSearchHistoryUserCase> getSearchHistoryUserCaseProvider) {
    return new SearchSuggestionViewModel_Factory(trackingFacadeProvider, getSearchSuggestionsUseCaseProvider, insertSearchHistoryUseCaseProvider, deleteSearchHistoryUseCaseProvider, deleteAllSearchHistoryDelayedUseCaseUseCaseProvider, deleteAllSearchHistoryNowUseCaseProvider, getSearchHistoryUserCaseProvider);
  }

  /**
   * Static path for callers that already hold every dependency. The argument order mirrors the
   * view model's constructor exactly.
   */
  public static SearchSuggestionViewModel newInstance(TrackingFacade trackingFacade,
      GetSearchSuggestionsUseCase getSearchSuggestionsUseCase,
      InsertSearchHistoryUseCase insertSearchHistoryUseCase,
      DeleteSearchHistoryUseCase deleteSearchHistoryUseCase,
      DeleteAllSearchHistoryDelayedUseCase deleteAllSearchHistoryDelayedUseCase,
      DeleteAllSearchHistoryNowUseCase deleteAllSearchHistoryNowUseCase,
      GetSearchHistoryUserCase getSearchHistoryUserCase) {
    return new SearchSuggestionViewModel(trackingFacade, getSearchSuggestionsUseCase, insertSearchHistoryUseCase, deleteSearchHistoryUseCase, deleteAllSearchHistoryDelayedUseCase, deleteAllSearchHistoryNowUseCase, getSearchHistoryUserCase);
  }
}
