/*
 * Builds a GetAdpPageRecommendations from a RecommendationsRepository and two RxJava Scheduler
 * values, each taken from its own Provider. create() stores the three providers once. Every later
 * get() asks each provider again and constructs a fresh use case, because the factory keeps no
 * instance of its own.
 */
package eu.alvilio.domain.interactor.recommendation;

import eu.alvilio.domain.repository.RecommendationsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetAdpPageRecommendations_Factory implements Factory<GetAdpPageRecommendations> {
  private final Provider<RecommendationsRepository> repositoryProvider;

  /**
   * Has the same Scheduler type as schedulerProvider, so only its position in the constructor and
   * in newInstance() tells the two apart; a swapped pair still compiles.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetAdpPageRecommendations_Factory(
      Provider<RecommendationsRepository> repositoryProvider,
      Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetAdpPageRecommendations get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetAdpPageRecommendations_Factory create(
      Provider<RecommendationsRepository> repositoryProvider,
      Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetAdpPageRecommendations_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetAdpPageRecommendations newInstance(RecommendationsRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetAdpPageRecommendations(repository, executor, scheduler);
  }
}
