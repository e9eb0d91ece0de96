/*
 * Builds a GetInspirationPageRecommendations from a RecommendationsRepository. get() fetches the
 * repository from the provider on each call and wraps it in a new use case, so two results share a
 * repository only if the provider hands back the same one.
 */
package eu.alvilio.domain.interactor.recommendation;

import eu.alvilio.domain.repository.RecommendationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInspirationPageRecommendations_Factory implements Factory<GetInspirationPageRecommendations> {
  private final Provider<RecommendationsRepository> repositoryProvider;

  public GetInspirationPageRecommendations_Factory(
      Provider<RecommendationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInspirationPageRecommendations get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInspirationPageRecommendations_Factory create(
      Provider<RecommendationsRepository> repositoryProvider) {
    return new GetInspirationPageRecommendations_Factory(repositoryProvider);
  }

  /**
   * Is static, so it can be called without a factory; get() also goes through it, which keeps both
   * ways of building identical.
   */
  public static GetInspirationPageRecommendations newInstance(
      RecommendationsRepository repository) {
    return new GetInspirationPageRecommendations(repository);
  }
}
