/*
 * Adapts the delegate factory to the ProductLineViewModel.Factory interface, so a caller supplies
 * only the SavedStateHandle and the delegate fills in everything else.
 */
package eu.alvilio.app.ui.productline;

import dagger.internal.InstanceFactory;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class ProductLineViewModel_Factory_Impl implements ProductLineViewModel.Factory {
  private final ProductLineViewModel_Factory delegateFactory;

  ProductLineViewModel_Factory_Impl(ProductLineViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProductLineViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ProductLineViewModel.Factory> create(
      ProductLineViewModel_Factory delegateFactory) {
    // The returned provider hands out this one adapter on every get, while each call to create
    // builds a new adapter.
    return InstanceFactory.create(new ProductLineViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      ProductLineViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProductLineViewModel_Factory_Impl(delegateFactory));
  }
}
