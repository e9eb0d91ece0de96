/*
 * Gives Dagger a DaggerViewModelFactory for StoreLocationViewModel by resolving a
 * GetStoresByLocationUseCase and passing it to the module's storeLocationViewModel method. The
 * StoresMapFragment and StoreSelectorDialog injectors in this package both take a provider of a
 * factory of this type.
 */
package eu.alvilio.storelocator.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.domain.interactor.storeinfo.GetStoresByLocationUseCase;
import eu.alvilio.storelocator.ui.viewmodels.StoreLocationViewModel;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import javax.inject.Provider;

public final class StoresFragmentModule_StoreLocationViewModelFactory implements Factory<DaggerViewModelFactory<StoreLocationViewModel>> {
  private final StoresFragmentModule module;

  private final Provider<GetStoresByLocationUseCase> getStoresByLocationUseCaseProvider;

  public StoresFragmentModule_StoreLocationViewModelFactory(StoresFragmentModule module,
      Provider<GetStoresByLocationUseCase> getStoresByLocationUseCaseProvider) {
    this.module = module;
    this.getStoresByLocationUseCaseProvider = getStoresByLocationUseCaseProvider;
  }

  @Override
  public DaggerViewModelFactory<StoreLocationViewModel> get() {
    // The use case is resolved on each call before the module runs, so every returned factory is
    // built from a freshly resolved use case.
    return storeLocationViewModel(module, getStoresByLocationUseCaseProvider.get());
  }

  public static StoresFragmentModule_StoreLocationViewModelFactory create(
      StoresFragmentModule module,
      Provider<GetStoresByLocationUseCase> getStoresByLocationUseCaseProvider) {
    return new StoresFragmentModule_StoreLocationViewModelFactory(module, getStoresByLocationUseCaseProvider);
  }

  public static DaggerViewModelFactory<StoreLocationViewModel> storeLocationViewModel(
      StoresFragmentModule instance,
      GetStoresByLocationUseCase getStoresByLocationUseCase) {
    // A null from the module raises an exception instead of being returned.
    return Preconditions.checkNotNull(instance.storeLocationViewModel(getStoresByLocationUseCase));
  }
}
