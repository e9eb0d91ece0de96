/*
 * Supplies a new StoreCharacteristicsMapper per get call; because the factory keeps no state,
 * create hands out one shared instance.
 */
package eu.alvilio.data.mapper.pos;

import dagger.internal.Factory;

public final class StoreCharacteristicsMapper_Factory implements Factory<StoreCharacteristicsMapper> {
  @Override
  public StoreCharacteristicsMapper get() {
    return newInstance();
  }

  public static StoreCharacteristicsMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static StoreCharacteristicsMapper newInstance() {
    return new StoreCharacteristicsMapper();
  }

  /**
   * INSTANCE is created lazily the first time getInstance runs and is reused afterwards.
   */
  private static final class InstanceHolder {
    private static final StoreCharacteristicsMapper_Factory INSTANCE = new StoreCharacteristicsMapper_Factory();

    static StoreCharacteristicsMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
