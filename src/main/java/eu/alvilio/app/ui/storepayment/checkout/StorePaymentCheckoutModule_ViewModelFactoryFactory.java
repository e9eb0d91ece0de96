/*
 * Supplies the DaggerViewModelFactory for StorePaymentCheckoutViewModel by asking
 * StorePaymentCheckoutModule to wrap a view model taken from the injected provider. get() resolves
 * the view model first, then passes it to the static viewModelFactory, which delegates to the
 * module and rejects a null result.
 */
package eu.alvilio.app.ui.storepayment.checkout;

import dagger.internal.Factory;

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorePaymentCheckoutModule_ViewModelFactoryFactory implements Factory<DaggerViewModelFactory<StorePaymentCheckoutViewModel>> {
  private final StorePaymentCheckoutModule module;

  private final Provider<StorePaymentCheckoutViewModel> viewModelProvider;

  public StorePaymentCheckoutModule_ViewModelFactoryFactory(StorePaymentCheckoutModule module,
      Provider<StorePaymentCheckoutViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DaggerViewModelFactory<StorePaymentCheckoutViewModel> get() {
    return viewModelFactory(module, viewModelProvider.get());
  }

  public static StorePaymentCheckoutModule_ViewModelFactoryFactory create(
      StorePaymentCheckoutModule module,
      Provider<StorePaymentCheckoutViewModel> viewModelProvider) {
    return new StorePaymentCheckoutModule_ViewModelFactoryFactory(module, viewModelProvider);
  }

  public static DaggerViewModelFactory<StorePaymentCheckoutViewModel> viewModelFactory(
      StorePaymentCheckoutModule instance, StorePaymentCheckoutViewModel viewModel) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(viewModel));
  }
}
