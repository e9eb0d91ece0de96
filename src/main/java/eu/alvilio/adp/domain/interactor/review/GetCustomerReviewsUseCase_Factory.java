/*
 * Supplies GetCustomerReviewsUseCase with an ArticleReviewRepository and a
 * GetFilteredCustomerReviews use case, both resolved from their providers on each get() call and
 * passed in that order through newInstance to the constructor.
 */
package eu.alvilio.adp.domain.interactor.review;

import dagger.internal.Factory;

import eu.alvilio.adp.domain.repository.ArticleReviewRepository;

import javax.inject.Provider;

public final class GetCustomerReviewsUseCase_Factory implements Factory<GetCustomerReviewsUseCase> {
  private final Provider<ArticleReviewRepository> repositoryProvider;

  /**
   * Resolving this provider may construct a GetFilteredCustomerReviews together with the blocked
   * id use cases its own factory requires.
   */
  private final Provider<GetFilteredCustomerReviews> getFilteredCustomerReviewsProvider;

  public GetCustomerReviewsUseCase_Factory(Provider<ArticleReviewRepository> repositoryProvider,
      Provider<GetFilteredCustomerReviews> getFilteredCustomerReviewsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getFilteredCustomerReviewsProvider = getFilteredCustomerReviewsProvider;
  }

  @Override
  public GetCustomerReviewsUseCase get() {
    // The repository is resolved before the filtered reviews use case, and each call returns a
    // distinct use case object.
    return newInstance(repositoryProvider.get(), getFilteredCustomerReviewsProvider.get());
  }

  public static GetCustomerReviewsUseCase_Factory create(
      Provider<ArticleReviewRepository> repositoryProvider,
      Provider<GetFilteredCustomerReviews> getFilteredCustomerReviewsProvider) {
    return new GetCustomerReviewsUseCase_Factory(repositoryProvider,
        getFilteredCustomerReviewsProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static GetCustomerReviewsUseCase newInstance(ArticleReviewRepository repository,
      GetFilteredCustomerReviews getFilteredCustomerReviews) {
    return new GetCustomerReviewsUseCase(repository, getFilteredCustomerReviews);
  }
}
