package eu.alvilio.domain.interactor.storeinfo;

import dagger.internal.Factory;

import eu.alvilio.domain.repository.FavoriteStoreRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Creates a GetFavoriteStoreUseCase backed by the FavoriteStoreRepository rather than the
 * StoreInfoRepository used by the other store info use cases.
 */
public final class GetFavoriteStoreUseCase_Factory implements Factory<GetFavoriteStoreUseCase> {
  private final Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetFavoriteStoreUseCase_Factory(
      Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.favoriteStoreRepositoryProvider = favoriteStoreRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetFavoriteStoreUseCase get() {
    // Every call resolves the repository and both Schedulers again and constructs a new use case
    // instance.
    return newInstance(favoriteStoreRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetFavoriteStoreUseCase_Factory create(
      Provider<FavoriteStoreRepository> favoriteStoreRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetFavoriteStoreUseCase_Factory(favoriteStoreRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Executor must precede scheduler. Both are Scheduler, so a swap would not be caught at compile
   * time.
   */
  public static GetFavoriteStoreUseCase newInstance(FavoriteStoreRepository favoriteStoreRepository,
      Scheduler executor, Scheduler scheduler) {
    return new GetFavoriteStoreUseCase(favoriteStoreRepository, executor, scheduler);
  }
}
