/*
 * Supplies the DaggerViewModelFactory for StorePaymentViewModel by taking a view model from its
 * provider and handing it to StorePaymentSharedModule.provideSharedViewModel. get resolves the
 * view model on each call and delegates to the static provideSharedViewModel. The module instance
 * is stored and passed along because the wrapping is done by an instance method on the module.
 */
package eu.alvilio.app.ui.storepayment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import javax.inject.Provider;

public final class StorePaymentSharedModule_ProvideSharedViewModelFactory implements Factory<DaggerViewModelFactory<StorePaymentViewModel>> {
  private final StorePaymentSharedModule module;

  private final Provider<StorePaymentViewModel> storePaymentViewModelProvider;

  public StorePaymentSharedModule_ProvideSharedViewModelFactory(StorePaymentSharedModule module,
      Provider<StorePaymentViewModel> storePaymentViewModelProvider) {
    this.module = module;
    this.storePaymentViewModelProvider = storePaymentViewModelProvider;
  }

  @Override
  public DaggerViewModelFactory<StorePaymentViewModel> get() {
    return provideSharedViewModel(module, storePaymentViewModelProvider.get());
  }

  public static StorePaymentSharedModule_ProvideSharedViewModelFactory create(
      StorePaymentSharedModule module,
      Provider<StorePaymentViewModel> storePaymentViewModelProvider) {
    return new StorePaymentSharedModule_ProvideSharedViewModelFactory(module, storePaymentViewModelProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers never receive a null factory.
   */
  public static DaggerViewModelFactory<StorePaymentViewModel> provideSharedViewModel(
      StorePaymentSharedModule module, StorePaymentViewModel storePaymentViewModel) {
    return Preconditions.checkNotNullFromProvides(module.provideSharedViewModel(storePaymentViewModel));
  }
}
