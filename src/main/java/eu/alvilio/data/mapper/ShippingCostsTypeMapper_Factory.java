/*
 * Supplies ShippingCostsTypeMapper objects, which need no dependencies, through Dagger's Factory
 * interface; create() hands out one shared factory.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class ShippingCostsTypeMapper_Factory implements Factory<ShippingCostsTypeMapper> {
  @Override
  public ShippingCostsTypeMapper get() {
    return newInstance();
  }

  public static ShippingCostsTypeMapper_Factory create() {
    // The holder class is initialized only when first touched, so the single factory is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static ShippingCostsTypeMapper newInstance() {
    return new ShippingCostsTypeMapper();
  }

  private static final class InstanceHolder {
    private static final ShippingCostsTypeMapper_Factory INSTANCE = new ShippingCostsTypeMapper_Factory();
  }
}
