/*
 * Builds a GetLastSeenRecommendationsUseCase from a RecommendationsRepository, passing the
 * repository straight to the constructor without looking at it.
 */
package eu.alvilio.domain.interactor.recommendation;

import eu.alvilio.domain.repository.RecommendationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastSeenRecommendationsUseCase_Factory implements Factory<GetLastSeenRecommendationsUseCase> {
  private final Provider<RecommendationsRepository> repositoryProvider;

  public GetLastSeenRecommendationsUseCase_Factory(
      Provider<RecommendationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call resolves the repository again and builds a new use case, so whether the results
   * share state depends only on how the repository provider is bound.
   */
  @Override
  public GetLastSeenRecommendationsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLastSeenRecommendationsUseCase_Factory create(
      Provider<RecommendationsRepository> repositoryProvider) {
    return new GetLastSeenRecommendationsUseCase_Factory(repositoryProvider);
  }

  public static GetLastSeenRecommendationsUseCase newInstance(RecommendationsRepository repository) {
    return new GetLastSeenRecommendationsUseCase(repository);
  }
}
