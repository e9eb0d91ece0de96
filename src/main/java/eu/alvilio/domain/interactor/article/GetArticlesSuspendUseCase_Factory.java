/*
 * Builds GetArticlesSuspendUseCase objects from a single ArticleRepositorySuspended provider.
 * get() reads that provider and passes the repository to newInstance, where the constructor is
 * called.
 */
package eu.alvilio.domain.interactor.article;

import eu.alvilio.domain.repository.ArticleRepositorySuspended;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArticlesSuspendUseCase_Factory implements Factory<GetArticlesSuspendUseCase> {
  private final Provider<ArticleRepositorySuspended> repositoryProvider;

  public GetArticlesSuspendUseCase_Factory(
      Provider<ArticleRepositorySuspended> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetArticlesSuspendUseCase get() {
    // Each call resolves the provider again and returns a distinct use case; any sharing of the
    // repository comes from the provider, not from this class.
    return newInstance(repositoryProvider.get());
  }

  public static GetArticlesSuspendUseCase_Factory create(
      Provider<ArticleRepositorySuspended> repositoryProvider) {
    return new GetArticlesSuspendUseCase_Factory(repositoryProvider);
  }

  public static GetArticlesSuspendUseCase newInstance(
      ArticleRepositorySuspended repository) {
    return new GetArticlesSuspendUseCase(repository);
  }
}
