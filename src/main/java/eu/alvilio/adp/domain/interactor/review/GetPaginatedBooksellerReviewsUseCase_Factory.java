/*
 * Supplies GetPaginatedBooksellerReviewsUseCase instances by resolving a
 * BooksellerReviewPagedRepository from the stored provider on each get() and passing it through
 * newInstance to the constructor.
 */
package eu.alvilio.adp.domain.interactor.review;

import dagger.internal.Factory;

import eu.alvilio.adp.domain.repository.BooksellerReviewPagedRepository;

import javax.inject.Provider;

public final class GetPaginatedBooksellerReviewsUseCase_Factory
    implements Factory<GetPaginatedBooksellerReviewsUseCase> {
  /**
   * The paged repository is requested lazily, only when get() runs.
   */
  private final Provider<BooksellerReviewPagedRepository> repositoryProvider;

  public GetPaginatedBooksellerReviewsUseCase_Factory(
      Provider<BooksellerReviewPagedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaginatedBooksellerReviewsUseCase get() {
    // Each call builds a separate use case; whether the paged repository is shared depends on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetPaginatedBooksellerReviewsUseCase_Factory create(
      Provider<BooksellerReviewPagedRepository> repositoryProvider) {
    return new GetPaginatedBooksellerReviewsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a paged repository that is already resolved.
   */
  public static GetPaginatedBooksellerReviewsUseCase newInstance(
      BooksellerReviewPagedRepository repository) {
    return new GetPaginatedBooksellerReviewsUseCase(repository);
  }
}
