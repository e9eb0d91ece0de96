/*
 * Supplies GetBooksellerReviewsUseCaseImpl instances by resolving an ArticleReviewRepository from
 * the stored provider on each get() and passing it to the constructor via newInstance.
 */
package eu.alvilio.adp.domain.interactor.review;

import dagger.internal.Factory;

import eu.alvilio.adp.domain.repository.ArticleReviewRepository;

import javax.inject.Provider;

public final class GetBooksellerReviewsUseCaseImpl_Factory
    implements Factory<GetBooksellerReviewsUseCaseImpl> {
  private final Provider<ArticleReviewRepository> repositoryProvider;

  public GetBooksellerReviewsUseCaseImpl_Factory(
      Provider<ArticleReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBooksellerReviewsUseCaseImpl get() {
    // A new use case object is built on every call; repository sharing is up to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetBooksellerReviewsUseCaseImpl_Factory create(
      Provider<ArticleReviewRepository> repositoryProvider) {
    return new GetBooksellerReviewsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository that is already resolved.
   */
  public static GetBooksellerReviewsUseCaseImpl newInstance(ArticleReviewRepository repository) {
    return new GetBooksellerReviewsUseCaseImpl(repository);
  }
}
