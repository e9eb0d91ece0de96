/*
 * Assembles GetSearchSuggestionsUseCase for Dagger from four providers: a
 * SearchSuggestionRepository, a Mandant and two Scheduler values. get reads each provider once per
 * call and passes the values through newInstance to the constructor, so every call yields a new
 * use case bound to whatever Mandant the provider returns at that moment.
 */
package eu.alvilio.domain.interactor.search;

import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.SearchSuggestionRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSearchSuggestionsUseCase_Factory implements Factory<GetSearchSuggestionsUseCase> {
  private final Provider<SearchSuggestionRepository> repositoryProvider;

  /**
   * The Mandant is resolved on each get rather than when the factory is built, so if the provider
   * starts returning another value, only use cases created afterwards receive it.
   */
  private final Provider<Mandant> mandantProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetSearchSuggestionsUseCase_Factory(
      Provider<SearchSuggestionRepository> repositoryProvider, Provider<Mandant> mandantProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mandantProvider = mandantProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetSearchSuggestionsUseCase get() {
    // Argument order here must match newInstance and the constructor. The two Scheduler values
    // look the same to the type checker, so a swapped pair would still compile.
    return newInstance(repositoryProvider.get(), mandantProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetSearchSuggestionsUseCase_Factory create(
      Provider<SearchSuggestionRepository> repositoryProvider, Provider<Mandant> mandantProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetSearchSuggestionsUseCase_Factory(repositoryProvider, mandantProvider, executorProvider, schedulerProvider);
  }

  public static GetSearchSuggestionsUseCase newInstance(SearchSuggestionRepository repository,
      Mandant mandant, Scheduler executor, Scheduler scheduler) {
    return new GetSearchSuggestionsUseCase(repository, mandant, executor, scheduler);
  }
}
