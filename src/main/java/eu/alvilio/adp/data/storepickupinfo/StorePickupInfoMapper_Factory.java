/*
 * Supplies StorePickupInfoMapper instances through Dagger's Factory interface. create always
 * returns one shared factory object, while each get call builds a new mapper that needs no
 * dependencies.
 */
package eu.alvilio.adp.data.storepickupinfo;

import dagger.internal.Factory;

@SuppressWarnings({"javadoc", "checkstyle:all"})
public final class StorePickupInfoMapper_Factory implements Factory<StorePickupInfoMapper> {
  @Override
  public StorePickupInfoMapper get() {
    return newInstance();
  }

  public static StorePickupInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorePickupInfoMapper newInstance() {
    return new StorePickupInfoMapper();
  }

  private static final class InstanceHolder {
    private static final StorePickupInfoMapper_Factory INSTANCE = new StorePickupInfoMapper_Factory();
  }
}
