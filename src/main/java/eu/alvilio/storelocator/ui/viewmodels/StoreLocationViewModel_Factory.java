/*
 * Dagger factory that builds a StoreLocationViewModel from a provider of
 * GetStoresByLocationUseCase. get asks the provider for a use case on every call and passes it to
 * newInstance, so each get returns a new view model. create and newInstance are static entry
 * points that work without an existing factory.
 */
package eu.alvilio.storelocator.ui.viewmodels;

import dagger.internal.Factory;

import eu.alvilio.domain.interactor.storeinfo.GetStoresByLocationUseCase;

import javax.inject.Provider;

public final class StoreLocationViewModel_Factory implements Factory<StoreLocationViewModel> {
  private final Provider<GetStoresByLocationUseCase> getStoresByLocationUseCaseProvider;

  public StoreLocationViewModel_Factory(
      Provider<GetStoresByLocationUseCase> getStoresByLocationUseCaseProvider) {
    this.getStoresByLocationUseCaseProvider = getStoresByLocationUseCaseProvider;
  }

  @Override
  public StoreLocationViewModel get() {
    return newInstance(getStoresByLocationUseCaseProvider.get());
  }

  public static StoreLocationViewModel_Factory create(
      Provider<GetStoresByLocationUseCase> getStoresByLocationUseCaseProvider) {
    return new StoreLocationViewModel_Factory(getStoresByLocationUseCaseProvider);
  }

  public static StoreLocationViewModel newInstance(
      GetStoresByLocationUseCase getStoresByLocationUseCase) {
    return new StoreLocationViewModel(getStoresByLocationUseCase);
  }
}
