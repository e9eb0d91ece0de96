/*
 * Creates GetCustomerReviewsUseCase objects from an ArticleReviewRepository and a
 * GetFilteredCustomerReviewsUseCase, each resolved through its Provider whenever get is called.
 * The filtered-review use case arrives as an injected dependency rather than being constructed in
 * this class, so changing how it is built needs no edit here.
 */
package eu.alvilio.adp.domain.review.usecase;

import eu.alvilio.adp.domain.repository.ArticleReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerReviewsUseCase_Factory implements Factory<GetCustomerReviewsUseCase> {
  private final Provider<ArticleReviewRepository> repositoryProvider;

  private final Provider<GetFilteredCustomerReviewsUseCase> getFilteredCustomerReviewsUseCaseProvider;

  public GetCustomerReviewsUseCase_Factory(Provider<ArticleReviewRepository> repositoryProvider,
      Provider<GetFilteredCustomerReviewsUseCase> getFilteredCustomerReviewsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getFilteredCustomerReviewsUseCaseProvider = getFilteredCustomerReviewsUseCaseProvider;
  }

  @Override
  public GetCustomerReviewsUseCase get() {
    // The repository provider is asked first; if it throws, the filtered-review provider is never
    // called, because Java evaluates arguments from left to right.
    return newInstance(repositoryProvider.get(), getFilteredCustomerReviewsUseCaseProvider.get());
  }

  public static GetCustomerReviewsUseCase_Factory create(
      Provider<ArticleReviewRepository> repositoryProvider,
      Provider<GetFilteredCustomerReviewsUseCase> getFilteredCustomerReviewsUseCaseProvider) {
    return new GetCustomerReviewsUseCase_Factory(repositoryProvider, getFilteredCustomerReviewsUseCaseProvider);
  }

  public static GetCustomerReviewsUseCase newInstance(ArticleReviewRepository repository,
      GetFilteredCustomerReviewsUseCase getFilteredCustomerReviewsUseCase) {
    return new GetCustomerReviewsUseCase(repository, getFilteredCustomerReviewsUseCase);
  }
}
