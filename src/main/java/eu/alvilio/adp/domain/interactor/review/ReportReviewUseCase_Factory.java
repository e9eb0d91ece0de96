/*
 * Supplies ReportReviewUseCase instances by resolving an ArticleReviewRepository from the stored
 * provider on each get() and passing it to the constructor through newInstance.
 */
package eu.alvilio.adp.domain.interactor.review;

import dagger.internal.Factory;

import eu.alvilio.adp.domain.repository.ArticleReviewRepository;

import javax.inject.Provider;

public final class ReportReviewUseCase_Factory implements Factory<ReportReviewUseCase> {
  private final Provider<ArticleReviewRepository> repositoryProvider;

  public ReportReviewUseCase_Factory(Provider<ArticleReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportReviewUseCase get() {
    // Builds a new use case on every call; repository sharing is decided by the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ReportReviewUseCase_Factory create(
      Provider<ArticleReviewRepository> repositoryProvider) {
    return new ReportReviewUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case from a repository that is already resolved, with no provider involved.
   */
  public static ReportReviewUseCase newInstance(ArticleReviewRepository repository) {
    return new ReportReviewUseCase(repository);
  }
}
