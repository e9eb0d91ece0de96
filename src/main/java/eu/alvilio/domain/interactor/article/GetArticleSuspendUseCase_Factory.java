/*
 * Builds GetArticleSuspendUseCase objects from one ArticleRepositorySuspended provider: get()
 * pulls a repository from that provider and hands it to newInstance, which calls the use case
 * constructor.
 */
package eu.alvilio.domain.interactor.article;

import eu.alvilio.domain.repository.ArticleRepositorySuspended;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArticleSuspendUseCase_Factory implements Factory<GetArticleSuspendUseCase> {
  private final Provider<ArticleRepositorySuspended> repositoryProvider;

  public GetArticleSuspendUseCase_Factory(
      Provider<ArticleRepositorySuspended> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetArticleSuspendUseCase get() {
    // Reads the provider on every call and caches nothing, so each get() yields a new use case;
    // whether the repository is shared depends only on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetArticleSuspendUseCase_Factory create(
      Provider<ArticleRepositorySuspended> repositoryProvider) {
    return new GetArticleSuspendUseCase_Factory(repositoryProvider);
  }

  public static GetArticleSuspendUseCase newInstance(
      ArticleRepositorySuspended repository) {
    return new GetArticleSuspendUseCase(repository);
  }
}
