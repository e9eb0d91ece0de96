/*
 * Supplies UsedBookAddArticleUseCase objects to a Dagger graph, each built around a
 * UsedBookRepository taken from a provider stored at construction.
 */
package eu.alvilio.domain.interactor.usedbook;

import eu.alvilio.domain.repository.UsedBookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsedBookAddArticleUseCase_Factory implements Factory<UsedBookAddArticleUseCase> {
  private final Provider<UsedBookRepository> repositoryProvider;

  public UsedBookAddArticleUseCase_Factory(Provider<UsedBookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsedBookAddArticleUseCase get() {
    // The provider is asked on every call, so each get() builds a new use case; whether the
    // repository object is shared between them depends on how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static UsedBookAddArticleUseCase_Factory create(
      Provider<UsedBookRepository> repositoryProvider) {
    return new UsedBookAddArticleUseCase_Factory(repositoryProvider);
  }

  public static UsedBookAddArticleUseCase newInstance(UsedBookRepository repository) {
    return new UsedBookAddArticleUseCase(repository);
  }
}
