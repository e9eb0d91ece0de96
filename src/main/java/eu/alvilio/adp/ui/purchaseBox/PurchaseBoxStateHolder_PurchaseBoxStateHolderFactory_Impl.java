/*
 * Adapts PurchaseBoxStateHolder_Factory to the PurchaseBoxStateHolderFactory interface, so callers
 * create holders with create(mainScope, originProductList) and never handle the eight providers.
 * Each create() call forwards to the delegate's get(), which builds a new holder.
 */
package eu.alvilio.adp.ui.purchaseBox;

import eu.alvilio.domain.tracking.TrackingConst;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PurchaseBoxStateHolder_PurchaseBoxStateHolderFactory_Impl implements PurchaseBoxStateHolder.PurchaseBoxStateHolderFactory {
  private final PurchaseBoxStateHolder_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains an Impl only through the static create methods.
   */
  PurchaseBoxStateHolder_PurchaseBoxStateHolderFactory_Impl(
      PurchaseBoxStateHolder_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PurchaseBoxStateHolder create(CoroutineScope mainScope,
      TrackingConst.OriginProductList originProductList) {
    // Passes both arguments through unchanged, so the delegate decides everything else about the
    // holder.
    return delegateFactory.get(mainScope, originProductList);
  }

  public static Provider<PurchaseBoxStateHolder.PurchaseBoxStateHolderFactory> create(
      PurchaseBoxStateHolder_Factory delegateFactory) {
    // InstanceFactory wraps a single Impl, so every get() on the returned Provider yields that
    // same Impl.
    return InstanceFactory.create(new PurchaseBoxStateHolder_PurchaseBoxStateHolderFactory_Impl(delegateFactory));
  }

  /**
   * Built the same way as the Provider-returning create(), but typed as Provider. Each call wraps a new
   * Impl around the same delegate.
   */
  public static dagger.internal.Provider createFactoryProvider(
      PurchaseBoxStateHolder_Factory delegateFactory) {
    return InstanceFactory.create(new PurchaseBoxStateHolder_PurchaseBoxStateHolderFactory_Impl(delegateFactory));
  }
}
