/*
 * Provides BonusCardMapper objects; the mapper takes no arguments, so one shared factory is
 * enough.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class BonusCardMapper_Factory implements Factory<BonusCardMapper> {
  @Override
  public BonusCardMapper get() {
    return newInstance();
  }

  public static BonusCardMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Each call constructs a separate BonusCardMapper; the factory itself keeps no reference to it.
   */
  public static BonusCardMapper newInstance() {
    return new BonusCardMapper();
  }

  private static final class InstanceHolder {
    private static final BonusCardMapper_Factory INSTANCE = new BonusCardMapper_Factory();

    static BonusCardMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
