/*
 * Builds a GetArticleRecommendations from one RecommendationsRepository. get() asks the stored
 * provider for the repository on every call and returns a new use case each time; the provider is
 * the factory's only state.
 */
package eu.alvilio.domain.interactor.recommendation;

import eu.alvilio.domain.repository.RecommendationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArticleRecommendations_Factory implements Factory<GetArticleRecommendations> {
  private final Provider<RecommendationsRepository> repositoryProvider;

  public GetArticleRecommendations_Factory(Provider<RecommendationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetArticleRecommendations get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetArticleRecommendations_Factory create(
      Provider<RecommendationsRepository> repositoryProvider) {
    return new GetArticleRecommendations_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case directly, without going through a
   * provider.
   */
  public static GetArticleRecommendations newInstance(RecommendationsRepository repository) {
    return new GetArticleRecommendations(repository);
  }
}
