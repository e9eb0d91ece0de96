/*
 * Wraps a StoreSelectorDialogViewModel in a DaggerViewModelFactory for Dagger by resolving the
 * view model from its provider and handing it to the module's storeSelectorDialogViewModel method.
 * Unlike the location factory, its input is the view model itself rather than a use case, so the
 * view model already exists before its factory does.
 */
package eu.alvilio.storelocator.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.storelocator.ui.viewmodels.StoreSelectorDialogViewModel;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import javax.inject.Provider;

public final class StoresFragmentModule_StoreSelectorDialogViewModelFactory implements Factory<DaggerViewModelFactory<StoreSelectorDialogViewModel>> {
  private final StoresFragmentModule module;

  /**
   * Supplies the finished view model, not its dependencies. How that view model is built lies
   * outside this class.
   */
  private final Provider<StoreSelectorDialogViewModel> storeSelectorDialogViewModelProvider;

  public StoresFragmentModule_StoreSelectorDialogViewModelFactory(StoresFragmentModule module,
      Provider<StoreSelectorDialogViewModel> storeSelectorDialogViewModelProvider) {
    this.module = module;
    this.storeSelectorDialogViewModelProvider = storeSelectorDialogViewModelProvider;
  }

  @Override
  public DaggerViewModelFactory<StoreSelectorDialogViewModel> get() {
    // The view model is resolved on every call, before the module sees it, so each get can wrap a
    // different instance.
    return storeSelectorDialogViewModel(module, storeSelectorDialogViewModelProvider.get());
  }

  public static StoresFragmentModule_StoreSelectorDialogViewModelFactory create(
      StoresFragmentModule module,
      Provider<StoreSelectorDialogViewModel> storeSelectorDialogViewModelProvider) {
    return new StoresFragmentModule_StoreSelectorDialogViewModelFactory(module, storeSelectorDialogViewModelProvider);
  }

  public static DaggerViewModelFactory<StoreSelectorDialogViewModel> storeSelectorDialogViewModel(
      StoresFragmentModule instance, StoreSelectorDialogViewModel storeSelectorDialogViewModel) {
    // The module's result is checked for null and rejected with an exception rather than returned.
    return Preconditions.checkNotNull(instance.storeSelectorDialogViewModel(storeSelectorDialogViewModel));
  }
}
