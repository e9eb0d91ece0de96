/*
 * Supplies a new StockInformationMapper on each get() call through Dagger's Factory interface.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class StockInformationMapper_Factory implements Factory<StockInformationMapper> {
  @Override
  public StockInformationMapper get() {
    return newInstance();
  }

  public static StockInformationMapper_Factory create() {
    // The factory holds no state, so every caller of create() shares the one instance held by
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static StockInformationMapper newInstance() {
    return new StockInformationMapper();
  }

  private static final class InstanceHolder {
    private static final StockInformationMapper_Factory INSTANCE = new StockInformationMapper_Factory();
  }
}
