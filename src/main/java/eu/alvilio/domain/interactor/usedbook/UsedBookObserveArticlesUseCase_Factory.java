/*
 * Supplies UsedBookObserveArticlesUseCase objects to a Dagger graph; get() pulls a
 * UsedBookRepository from the stored provider and passes it to newInstance.
 */
package eu.alvilio.domain.interactor.usedbook;

import eu.alvilio.domain.repository.UsedBookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsedBookObserveArticlesUseCase_Factory implements Factory<UsedBookObserveArticlesUseCase> {
  private final Provider<UsedBookRepository> repositoryProvider;

  public UsedBookObserveArticlesUseCase_Factory(Provider<UsedBookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsedBookObserveArticlesUseCase get() {
    // A fresh use case comes back on every call, so callers that need one shared instance must
    // keep the returned object themselves or rely on a scoped binding.
    return newInstance(repositoryProvider.get());
  }

  public static UsedBookObserveArticlesUseCase_Factory create(
      Provider<UsedBookRepository> repositoryProvider) {
    return new UsedBookObserveArticlesUseCase_Factory(repositoryProvider);
  }

  public static UsedBookObserveArticlesUseCase newInstance(UsedBookRepository repository) {
    return new UsedBookObserveArticlesUseCase(repository);
  }
}
