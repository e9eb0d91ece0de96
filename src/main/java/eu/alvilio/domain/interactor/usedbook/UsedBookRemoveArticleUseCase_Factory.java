/*
 * Supplies UsedBookRemoveArticleUseCase objects to a Dagger graph, built from a UsedBookRepository
 * taken from the provider given at construction.
 */
package eu.alvilio.domain.interactor.usedbook;

import eu.alvilio.domain.repository.UsedBookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsedBookRemoveArticleUseCase_Factory implements Factory<UsedBookRemoveArticleUseCase> {
  private final Provider<UsedBookRepository> repositoryProvider;

  public UsedBookRemoveArticleUseCase_Factory(Provider<UsedBookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsedBookRemoveArticleUseCase get() {
    // Reads the provider at call time, so a provider that fails or returns null surfaces here,
    // when the use case is requested, not when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static UsedBookRemoveArticleUseCase_Factory create(
      Provider<UsedBookRepository> repositoryProvider) {
    return new UsedBookRemoveArticleUseCase_Factory(repositoryProvider);
  }

  public static UsedBookRemoveArticleUseCase newInstance(UsedBookRepository repository) {
    return new UsedBookRemoveArticleUseCase(repository);
  }
}
