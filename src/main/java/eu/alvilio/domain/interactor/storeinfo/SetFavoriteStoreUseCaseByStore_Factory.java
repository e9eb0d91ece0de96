package eu.alvilio.domain.interactor.storeinfo;

import dagger.internal.Factory;

import eu.alvilio.domain.repository.DeprecatedFavoriteStoreRepository;
import eu.alvilio.domain.util.NewFavoriteStoreHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Creates a SetFavoriteStoreUseCaseByStore from the DeprecatedFavoriteStoreRepository, a
 * NewFavoriteStoreHandler and two Schedulers. The providers are stored, not called, until get().
 */
public final class SetFavoriteStoreUseCaseByStore_Factory implements Factory<SetFavoriteStoreUseCaseByStore> {
  private final Provider<DeprecatedFavoriteStoreRepository> favoriteStoreRepositoryProvider;

  private final Provider<NewFavoriteStoreHandler> newFavoriteStoreHandlerProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SetFavoriteStoreUseCaseByStore_Factory(
      Provider<DeprecatedFavoriteStoreRepository> favoriteStoreRepositoryProvider,
      Provider<NewFavoriteStoreHandler> newFavoriteStoreHandlerProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.favoriteStoreRepositoryProvider = favoriteStoreRepositoryProvider;
    this.newFavoriteStoreHandlerProvider = newFavoriteStoreHandlerProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SetFavoriteStoreUseCaseByStore get() {
    // Each call resolves all four providers and constructs a new use case. Whether the repository
    // or handler is shared across calls depends on the providers, not on this factory.
    return newInstance(favoriteStoreRepositoryProvider.get(), newFavoriteStoreHandlerProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static SetFavoriteStoreUseCaseByStore_Factory create(
      Provider<DeprecatedFavoriteStoreRepository> favoriteStoreRepositoryProvider,
      Provider<NewFavoriteStoreHandler> newFavoriteStoreHandlerProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new SetFavoriteStoreUseCaseByStore_Factory(favoriteStoreRepositoryProvider, newFavoriteStoreHandlerProvider, executorProvider, schedulerProvider);
  }

  public static SetFavoriteStoreUseCaseByStore newInstance(
      DeprecatedFavoriteStoreRepository favoriteStoreRepository,
      NewFavoriteStoreHandler newFavoriteStoreHandler, Scheduler executor, Scheduler scheduler) {
    // Argument order must match the use case constructor. The two Scheduler parameters are
    // distinguished only by position, executor first.
    return new SetFavoriteStoreUseCaseByStore(favoriteStoreRepository, newFavoriteStoreHandler, executor, scheduler);
  }
}
