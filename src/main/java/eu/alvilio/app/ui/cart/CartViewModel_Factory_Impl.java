/*
 * Implements CartViewModel.Factory by forwarding create(handle) to
 * CartViewModel_Factory.get(handle), which supplies the other eleven dependencies from its
 * providers.
 */
package eu.alvilio.app.ui.cart;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CartViewModel_Factory_Impl implements CartViewModel.Factory {
  private final CartViewModel_Factory delegateFactory;

  CartViewModel_Factory_Impl(CartViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CartViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static builders return an InstanceFactory around one new adapter, so every get() on the
   * result returns that same adapter; only the declared Provider type differs.
   */
  public static Provider<CartViewModel.Factory> create(CartViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CartViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CartViewModel.Factory> createFactoryProvider(
      CartViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CartViewModel_Factory_Impl(delegateFactory));
  }
}
