/*
 * Supplies UiPriceMapper objects, which take no dependencies. The factory itself is one shared
 * object held in a holder class, but get and newInstance construct a new mapper on every call.
 */
package eu.alvilio.ui.mapper;

import dagger.internal.Factory;

public final class UiPriceMapper_Factory implements Factory<UiPriceMapper> {
  @Override
  public UiPriceMapper get() {
    return newInstance();
  }

  public static UiPriceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiPriceMapper newInstance() {
    return new UiPriceMapper();
  }

  private static final class InstanceHolder {
    private static final UiPriceMapper_Factory INSTANCE = new UiPriceMapper_Factory();
  }
}
