/*
 * Supplies UsedBookLoadArticlesUseCase objects to a Dagger graph, resolving the UsedBookRepository
 * from a provider each time one is requested.
 */
package eu.alvilio.domain.interactor.usedbook;

import eu.alvilio.domain.repository.UsedBookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsedBookLoadArticlesUseCase_Factory implements Factory<UsedBookLoadArticlesUseCase> {
  private final Provider<UsedBookRepository> repositoryProvider;

  public UsedBookLoadArticlesUseCase_Factory(Provider<UsedBookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsedBookLoadArticlesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UsedBookLoadArticlesUseCase_Factory create(
      Provider<UsedBookRepository> repositoryProvider) {
    // Equivalent to the public constructor: it only stores the provider, so no repository is
    // looked up until get() runs.
    return new UsedBookLoadArticlesUseCase_Factory(repositoryProvider);
  }

  public static UsedBookLoadArticlesUseCase newInstance(UsedBookRepository repository) {
    // Builds the use case from a repository already in hand, skipping the provider.
    return new UsedBookLoadArticlesUseCase(repository);
  }
}
