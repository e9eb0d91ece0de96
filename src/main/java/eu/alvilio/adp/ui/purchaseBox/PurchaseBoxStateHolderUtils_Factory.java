/*
 * Produces PurchaseBoxStateHolderUtils objects, which take no dependencies. The factory itself is
 * one shared instance that create() returns.
 */
package eu.alvilio.adp.ui.purchaseBox;

import dagger.internal.Factory;

public final class PurchaseBoxStateHolderUtils_Factory implements Factory<PurchaseBoxStateHolderUtils> {
  @Override
  public PurchaseBoxStateHolderUtils get() {
    // Each call builds a new utils object rather than reusing an earlier one.
    return newInstance();
  }

  public static PurchaseBoxStateHolderUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseBoxStateHolderUtils newInstance() {
    return new PurchaseBoxStateHolderUtils();
  }

  private static final class InstanceHolder {
    private static final PurchaseBoxStateHolderUtils_Factory INSTANCE = new PurchaseBoxStateHolderUtils_Factory();
  }
}
