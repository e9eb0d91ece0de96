/*
 * Dagger factory that creates a ReportReviewUseCase backed by an ArticleReviewRepository taken
 * from a provider.
 */
package eu.alvilio.adp.domain.review.usecase;

import eu.alvilio.adp.domain.repository.ArticleReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportReviewUseCase_Factory implements Factory<ReportReviewUseCase> {
  private final Provider<ArticleReviewRepository> repositoryProvider;

  public ReportReviewUseCase_Factory(Provider<ArticleReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportReviewUseCase get() {
    // A fresh ReportReviewUseCase is built on every call, and which repository instance it gets
    // depends on how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ReportReviewUseCase_Factory create(
      Provider<ArticleReviewRepository> repositoryProvider) {
    return new ReportReviewUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry point that skips providers and takes the repository directly.
   */
  public static ReportReviewUseCase newInstance(ArticleReviewRepository repository) {
    return new ReportReviewUseCase(repository);
  }
}
