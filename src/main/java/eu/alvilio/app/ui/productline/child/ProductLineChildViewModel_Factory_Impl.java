/*
 * Wraps the child view model's delegate factory behind the ProductLineChildViewModel.Factory
 * interface; create forwards the SavedStateHandle to the delegate's get and returns its result.
 */
package eu.alvilio.app.ui.productline.child;

import dagger.internal.InstanceFactory;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class ProductLineChildViewModel_Factory_Impl implements ProductLineChildViewModel.Factory {
  private final ProductLineChildViewModel_Factory delegateFactory;

  ProductLineChildViewModel_Factory_Impl(ProductLineChildViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProductLineChildViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ProductLineChildViewModel.Factory> create(
      ProductLineChildViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProductLineChildViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      ProductLineChildViewModel_Factory delegateFactory) {
    // Does the same wrapping as create but is typed as the raw dagger.internal.Provider; both
    // return a provider that holds a single adapter.
    return InstanceFactory.create(new ProductLineChildViewModel_Factory_Impl(delegateFactory));
  }
}
