/*
 * Provides GetFavoriteBooksellerIds objects built from a FavoriteBooksellerRepository and two
 * Schedulers. The stored providers are resolved in get() and forwarded to newInstance().
 * newInstance() calls the use-case constructor in the same order the providers are declared.
 */
package eu.alvilio.domain.interactor.bookseller;

import eu.alvilio.domain.repository.FavoriteBooksellerRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetFavoriteBooksellerIds_Factory implements Factory<GetFavoriteBooksellerIds> {
  private final Provider<FavoriteBooksellerRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetFavoriteBooksellerIds_Factory(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetFavoriteBooksellerIds get() {
    // No caching happens here: two get() calls produce two distinct GetFavoriteBooksellerIds
    // objects. They may still share dependencies if the providers return shared instances.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  /**
   * Static counterpart to the constructor, with identical parameters.
   */
  public static GetFavoriteBooksellerIds_Factory create(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetFavoriteBooksellerIds_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetFavoriteBooksellerIds newInstance(FavoriteBooksellerRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetFavoriteBooksellerIds(repository, executor, scheduler);
  }
}
