/*
 * Dagger factory that builds a StoreSelectorDialogViewModel from three providers: one for the
 * single-store info use case, one for the multi-store use case and one for the store preferences
 * controller. The constructor and create only store the providers, and nothing is resolved until
 * get. get pulls one value from each provider per call and hands them to newInstance.
 */
package eu.alvilio.storelocator.ui.viewmodels;

import dagger.internal.Factory;

import eu.alvilio.domain.interactor.storeinfo.GetStoreInfoUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetStoreInfosUseCase;
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController;

import javax.inject.Provider;

public final class StoreSelectorDialogViewModel_Factory implements Factory<StoreSelectorDialogViewModel> {
  private final Provider<GetStoreInfoUseCase> storeInfoUseCaseProvider;

  private final Provider<GetStoreInfosUseCase> getStoreInfosUseCaseProvider;

  private final Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider;

  public StoreSelectorDialogViewModel_Factory(
      Provider<GetStoreInfoUseCase> storeInfoUseCaseProvider,
      Provider<GetStoreInfosUseCase> getStoreInfosUseCaseProvider,
      Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider) {
    this.storeInfoUseCaseProvider = storeInfoUseCaseProvider;
    this.getStoreInfosUseCaseProvider = getStoreInfosUseCaseProvider;
    this.storeInfoPreferencesControllerProvider = storeInfoPreferencesControllerProvider;
  }

  @Override
  public StoreSelectorDialogViewModel get() {
    // Arguments must stay in the order of the view model constructor's parameters; the three types
    // differ, so a mismatch fails to compile rather than silently swapping values.
    return newInstance(storeInfoUseCaseProvider.get(), getStoreInfosUseCaseProvider.get(), storeInfoPreferencesControllerProvider.get());
  }

  public static StoreSelectorDialogViewModel_Factory create(
      Provider<GetStoreInfoUseCase> storeInfoUseCaseProvider,
      Provider<GetStoreInfosUseCase> getStoreInfosUseCaseProvider,
      Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider) {
    return new StoreSelectorDialogViewModel_Factory(storeInfoUseCaseProvider, getStoreInfosUseCaseProvider, storeInfoPreferencesControllerProvider);
  }

  public static StoreSelectorDialogViewModel newInstance(
      GetStoreInfoUseCase storeInfoUseCase, GetStoreInfosUseCase getStoreInfosUseCase, StoreInfoPreferencesController preferencesController) {
    return new StoreSelectorDialogViewModel(storeInfoUseCase, getStoreInfosUseCase, preferencesController);
  }
}
