/*
 * Produces the DaggerViewModelFactory for StoreRegionsViewModel by delegating to
 * RegionsFragmentModule.regionsViewModel. It holds the module instance plus providers for the
 * regions use case and the stores-by-query use case. At each get(), it resolves both use cases and
 * hands them, with the module, to the static regionsViewModel helper.
 */
package eu.alvilio.storelocator.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.domain.interactor.storeinfo.GetRegionsUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetStoresByQueryUseCase;
import eu.alvilio.storelocator.ui.viewmodels.StoreRegionsViewModel;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import javax.inject.Provider;

public final class RegionsFragmentModule_RegionsViewModelFactory implements Factory<DaggerViewModelFactory<StoreRegionsViewModel>> {
  private final RegionsFragmentModule module;

  private final Provider<GetRegionsUseCase> getRegionsUseCaseProvider;

  private final Provider<GetStoresByQueryUseCase> getStoresByQueryUseCaseProvider;

  public RegionsFragmentModule_RegionsViewModelFactory(RegionsFragmentModule module,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<GetStoresByQueryUseCase> getStoresByQueryUseCaseProvider) {
    this.module = module;
    this.getRegionsUseCaseProvider = getRegionsUseCaseProvider;
    this.getStoresByQueryUseCaseProvider = getStoresByQueryUseCaseProvider;
  }

  @Override
  public DaggerViewModelFactory<StoreRegionsViewModel> get() {
    // Each call resolves both use cases afresh and invokes the module method again. Any reuse of
    // the returned factory depends on the surrounding bindings, not on this class.
    return regionsViewModel(module, getRegionsUseCaseProvider.get(), getStoresByQueryUseCaseProvider.get());
  }

  public static RegionsFragmentModule_RegionsViewModelFactory create(RegionsFragmentModule module,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<GetStoresByQueryUseCase> getStoresByQueryUseCaseProvider) {
    return new RegionsFragmentModule_RegionsViewModelFactory(module, getRegionsUseCaseProvider, getStoresByQueryUseCaseProvider);
  }

  public static DaggerViewModelFactory<StoreRegionsViewModel> regionsViewModel(
      RegionsFragmentModule instance, GetRegionsUseCase getRegionsUseCase,
      GetStoresByQueryUseCase getStoresByQueryUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never yields null. A null module instance fails one step earlier, on the method call
    // itself.
    return Preconditions.checkNotNullFromProvides(instance.regionsViewModel(getRegionsUseCase, getStoresByQueryUseCase));
  }
}
