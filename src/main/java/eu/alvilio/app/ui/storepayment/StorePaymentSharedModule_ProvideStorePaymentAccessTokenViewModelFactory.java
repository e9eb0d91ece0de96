/*
 * Supplies the DaggerViewModelFactory for StorePaymentAccessTokenViewModel in the same way as the
 * shared view-model factory, but it calls the module's provideStorePaymentAccessTokenViewModel.
 * The module instance is stored alongside the view-model provider because the wrapping is done by
 * an instance method on StorePaymentSharedModule.
 */
package eu.alvilio.app.ui.storepayment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import javax.inject.Provider;

public final class StorePaymentSharedModule_ProvideStorePaymentAccessTokenViewModelFactory implements Factory<DaggerViewModelFactory<StorePaymentAccessTokenViewModel>> {
  private final StorePaymentSharedModule module;

  private final Provider<StorePaymentAccessTokenViewModel> storePaymentAccessTokenViewModelProvider;

  public StorePaymentSharedModule_ProvideStorePaymentAccessTokenViewModelFactory(
      StorePaymentSharedModule module,
      Provider<StorePaymentAccessTokenViewModel> storePaymentAccessTokenViewModelProvider) {
    this.module = module;
    this.storePaymentAccessTokenViewModelProvider = storePaymentAccessTokenViewModelProvider;
  }

  /**
   * Each call asks the provider for a view model before wrapping it, so the result is recomputed
   * every time from whatever instance the provider returns.
   */
  @Override
  public DaggerViewModelFactory<StorePaymentAccessTokenViewModel> get() {
    return provideStorePaymentAccessTokenViewModel(module, storePaymentAccessTokenViewModelProvider.get());
  }

  public static StorePaymentSharedModule_ProvideStorePaymentAccessTokenViewModelFactory create(
      StorePaymentSharedModule module,
      Provider<StorePaymentAccessTokenViewModel> storePaymentAccessTokenViewModelProvider) {
    return new StorePaymentSharedModule_ProvideStorePaymentAccessTokenViewModelFactory(module, storePaymentAccessTokenViewModelProvider);
  }

  /**
   * A null result from the module method is rejected by checkNotNullFromProvides with a
   * NullPointerException rather than passed on.
   */
  public static DaggerViewModelFactory<StorePaymentAccessTokenViewModel> provideStorePaymentAccessTokenViewModel(
      StorePaymentSharedModule module,
      StorePaymentAccessTokenViewModel storePaymentAccessTokenViewModel) {
    return Preconditions.checkNotNullFromProvides(module.provideStorePaymentAccessTokenViewModel(storePaymentAccessTokenViewModel));
  }
}
