/*
 * Produces DeprecatedSetFavoriteStoreUseCaseByStore for Dagger from a
 * DeprecatedFavoriteStoreRepository provider and two Scheduler providers. get resolves the three
 * providers and passes the results to newInstance, which calls the use case constructor, so each
 * request returns a new use case object.
 */
package eu.alvilio.domain.interactor.storeinfo;

import eu.alvilio.domain.repository.DeprecatedFavoriteStoreRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeprecatedSetFavoriteStoreUseCaseByStore_Factory implements Factory<DeprecatedSetFavoriteStoreUseCaseByStore> {
  /**
   * Held as a provider rather than a repository, so the repository is looked up only when get
   * runs, not when the factory is created.
   */
  private final Provider<DeprecatedFavoriteStoreRepository> favoriteStoreRepositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DeprecatedSetFavoriteStoreUseCaseByStore_Factory(
      Provider<DeprecatedFavoriteStoreRepository> favoriteStoreRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.favoriteStoreRepositoryProvider = favoriteStoreRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeprecatedSetFavoriteStoreUseCaseByStore get() {
    // Resolution follows constructor order: repository, executor, then scheduler; the last two
    // share a type, so their order is not type-checked.
    return newInstance(favoriteStoreRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static DeprecatedSetFavoriteStoreUseCaseByStore_Factory create(
      Provider<DeprecatedFavoriteStoreRepository> favoriteStoreRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new DeprecatedSetFavoriteStoreUseCaseByStore_Factory(favoriteStoreRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Callers that already hold the repository and schedulers can call newInstance directly and get
   * the same result as get, without any providers.
   */
  public static DeprecatedSetFavoriteStoreUseCaseByStore newInstance(
      DeprecatedFavoriteStoreRepository favoriteStoreRepository, Scheduler executor,
      Scheduler scheduler) {
    return new DeprecatedSetFavoriteStoreUseCaseByStore(favoriteStoreRepository, executor, scheduler);
  }
}
