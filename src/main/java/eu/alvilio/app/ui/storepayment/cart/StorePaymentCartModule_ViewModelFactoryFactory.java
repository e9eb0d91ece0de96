/*
 * Lets the graph obtain a DaggerViewModelFactory for StorePaymentCartViewModel by passing a
 * provided view model to StorePaymentCartModule.viewModelFactory.
 */
package eu.alvilio.app.ui.storepayment.cart;

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorePaymentCartModule_ViewModelFactoryFactory implements Factory<DaggerViewModelFactory<StorePaymentCartViewModel>> {
  private final StorePaymentCartModule module;

  private final Provider<StorePaymentCartViewModel> viewModelProvider;

  public StorePaymentCartModule_ViewModelFactoryFactory(StorePaymentCartModule module,
      Provider<StorePaymentCartViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  // Pulls one view model from its provider per call and passes it to the module; whether that view
  // model is new depends on the provider's scoping.
  @Override
  public DaggerViewModelFactory<StorePaymentCartViewModel> get() {
    return viewModelFactory(module, viewModelProvider.get());
  }

  public static StorePaymentCartModule_ViewModelFactoryFactory create(StorePaymentCartModule module,
      Provider<StorePaymentCartViewModel> viewModelProvider) {
    return new StorePaymentCartModule_ViewModelFactoryFactory(module, viewModelProvider);
  }

  // A null factory from the module is rejected with a NullPointerException by
  // checkNotNullFromProvides. The view model argument itself is not checked.
  public static DaggerViewModelFactory<StorePaymentCartViewModel> viewModelFactory(
      StorePaymentCartModule instance, StorePaymentCartViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(viewModel));
  }
}
