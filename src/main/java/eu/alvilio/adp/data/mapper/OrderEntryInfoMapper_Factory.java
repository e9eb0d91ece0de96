/*
 * Produces a new OrderEntryInfoMapper per get call, from one shared factory, since the mapper
 * needs no dependencies.
 */
package eu.alvilio.adp.data.mapper;

import dagger.internal.Factory;

public final class OrderEntryInfoMapper_Factory implements Factory<OrderEntryInfoMapper> {
  @Override
  public OrderEntryInfoMapper get() {
    return newInstance();
  }

  public static OrderEntryInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderEntryInfoMapper newInstance() {
    return new OrderEntryInfoMapper();
  }

  /**
   * INSTANCE is built on first access from create.
   */
  private static final class InstanceHolder {
    private static final OrderEntryInfoMapper_Factory INSTANCE = new OrderEntryInfoMapper_Factory();
  }
}
