/*
 * Produces GetBooksellerReviewsUseCaseImpl instances, handing each one an ArticleReviewRepository
 * resolved from a Provider at every get call.
 */
package eu.alvilio.adp.domain.review.usecase;

import eu.alvilio.adp.domain.repository.ArticleReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBooksellerReviewsUseCaseImpl_Factory implements Factory<GetBooksellerReviewsUseCaseImpl> {
  /**
   * The same repository type is also a dependency of the combined bookseller-and-customer review
   * factory and the customer review factory in this package.
   */
  private final Provider<ArticleReviewRepository> repositoryProvider;

  public GetBooksellerReviewsUseCaseImpl_Factory(
      Provider<ArticleReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBooksellerReviewsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBooksellerReviewsUseCaseImpl_Factory create(
      Provider<ArticleReviewRepository> repositoryProvider) {
    return new GetBooksellerReviewsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds and returns the concrete Impl type itself, so code that calls this directly depends on
   * that class.
   */
  public static GetBooksellerReviewsUseCaseImpl newInstance(
      ArticleReviewRepository repository) {
    return new GetBooksellerReviewsUseCaseImpl(repository);
  }
}
