/*
 * Fills the two use-case fields of a StoreSelectorDialog from providers. injectMembers pulls one
 * value from each provider and assigns it through the static setters, which write the fields
 * directly. Those fields therefore must not be private, so that this class in the same package can
 * reach them.
 */
package eu.alvilio.storelocator.ui.storeselection;

import dagger.MembersInjector;

import eu.alvilio.domain.interactor.storeinfo.GetStoresByQueryUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetStoresInRegionUseCase;

import javax.inject.Provider;

public final class StoreSelectorDialog_MembersInjector implements MembersInjector<StoreSelectorDialog> {
  private final Provider<GetStoresByQueryUseCase> getStoresByQueryUseCaseProvider;

  private final Provider<GetStoresInRegionUseCase> getStoresInRegionUseCaseProvider;

  public StoreSelectorDialog_MembersInjector(
      Provider<GetStoresByQueryUseCase> getStoresByQueryUseCaseProvider,
      Provider<GetStoresInRegionUseCase> getStoresInRegionUseCaseProvider) {
    this.getStoresByQueryUseCaseProvider = getStoresByQueryUseCaseProvider;
    this.getStoresInRegionUseCaseProvider = getStoresInRegionUseCaseProvider;
  }

  public static MembersInjector<StoreSelectorDialog> create(
      Provider<GetStoresByQueryUseCase> getStoresByQueryUseCaseProvider,
      Provider<GetStoresInRegionUseCase> getStoresInRegionUseCaseProvider) {
    return new StoreSelectorDialog_MembersInjector(getStoresByQueryUseCaseProvider, getStoresInRegionUseCaseProvider);
  }

  @Override
  public void injectMembers(StoreSelectorDialog instance) {
    // Each call asks the providers again, so injecting twice may assign new instances, depending
    // on each binding's scope.
    injectGetStoresByQueryUseCase(instance, getStoresByQueryUseCaseProvider.get());
    injectGetStoresInRegionUseCase(instance, getStoresInRegionUseCaseProvider.get());
  }

  /**
   * Static so that a caller with a ready instance can set the field without going through a
   * provider.
   */
  public static void injectGetStoresByQueryUseCase(StoreSelectorDialog instance,
      GetStoresByQueryUseCase getStoresByQueryUseCase) {
    instance.getStoresByQueryUseCase = getStoresByQueryUseCase;
  }

  public static void injectGetStoresInRegionUseCase(StoreSelectorDialog instance,
      GetStoresInRegionUseCase getStoresInRegionUseCase) {
    instance.getStoresInRegionUseCase = getStoresInRegionUseCase;
  }
}
