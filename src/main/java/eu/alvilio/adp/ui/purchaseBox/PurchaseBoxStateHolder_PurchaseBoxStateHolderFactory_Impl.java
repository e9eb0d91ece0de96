package eu.alvilio.adp.ui.purchaseBox;

import eu.alvilio.domain.tracking.TrackingConst;

import f5.d_2;
import f5.g_2;

import javax.inject.Provider;

import kotlinx.coroutines.L_2;

/**
 * Adapts the delegate to PurchaseBoxStateHolderFactory. create() forwards both runtime arguments
 * unchanged.
 */
public final class PurchaseBoxStateHolder_PurchaseBoxStateHolderFactory_Impl implements PurchaseBoxStateHolder.PurchaseBoxStateHolderFactory {
  private final PurchaseBoxStateHolder_Factory delegateFactory;

  PurchaseBoxStateHolder_PurchaseBoxStateHolderFactory_Impl(
      PurchaseBoxStateHolder_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PurchaseBoxStateHolder create(L_2 mainScope,
      TrackingConst.OriginProductList originProductList) {
    return delegateFactory.get(mainScope, originProductList);
  }

  public static Provider<PurchaseBoxStateHolder.PurchaseBoxStateHolderFactory> create(
      PurchaseBoxStateHolder_Factory delegateFactory) {
    return d_2.a(new PurchaseBoxStateHolder_PurchaseBoxStateHolderFactory_Impl(delegateFactory));
  }

  /**
   * Built the same way as the Provider-returning create(), but typed as g_2. Each call wraps a new
   * Impl around the same delegate.
   */
  public static g_2 createFactoryProvider(
      PurchaseBoxStateHolder_Factory delegateFactory) {
    return d_2.a(new PurchaseBoxStateHolder_PurchaseBoxStateHolderFactory_Impl(delegateFactory));
  }
}
