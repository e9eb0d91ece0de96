package eu.alvilio.ui.mapper;

import f5.c_2;

/**
 * The factory has no dependencies, so one shared factory is enough.
 */
public final class UiPriceMapper_Factory implements c_2 {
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
