/*
 * Dagger factory producing a GetPaginatedBooksellerReviewsUseCase from a single
 * BooksellerReviewPagedRepository provider; get() delegates to the static newInstance, which calls
 * the constructor.
 */
package eu.alvilio.adp.domain.review.usecase;

import eu.alvilio.adp.domain.repository.BooksellerReviewPagedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaginatedBooksellerReviewsUseCase_Factory implements Factory<GetPaginatedBooksellerReviewsUseCase> {
  private final Provider<BooksellerReviewPagedRepository> repositoryProvider;

  public GetPaginatedBooksellerReviewsUseCase_Factory(
      Provider<BooksellerReviewPagedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaginatedBooksellerReviewsUseCase get() {
    // The repository is fetched from the provider on every get(), and each call constructs a new
    // use case, so repeated calls never share one use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetPaginatedBooksellerReviewsUseCase_Factory create(
      Provider<BooksellerReviewPagedRepository> repositoryProvider) {
    return new GetPaginatedBooksellerReviewsUseCase_Factory(repositoryProvider);
  }

  public static GetPaginatedBooksellerReviewsUseCase newInstance(
      BooksellerReviewPagedRepository repository) {
    return new GetPaginatedBooksellerReviewsUseCase(repository);
  }
}
