/*
 * Supplies StorePaymentDbEntityMapper objects, which need no dependencies, through Dagger's
 * Factory interface; get() and newInstance both return a newly constructed mapper.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class StorePaymentDbEntityMapper_Factory implements Factory<StorePaymentDbEntityMapper> {
  @Override
  public StorePaymentDbEntityMapper get() {
    return newInstance();
  }

  public static StorePaymentDbEntityMapper_Factory create() {
    // Every call returns the same factory object, which is built when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static StorePaymentDbEntityMapper newInstance() {
    return new StorePaymentDbEntityMapper();
  }

  private static final class InstanceHolder {
    private static final StorePaymentDbEntityMapper_Factory INSTANCE = new StorePaymentDbEntityMapper_Factory();
  }
}
