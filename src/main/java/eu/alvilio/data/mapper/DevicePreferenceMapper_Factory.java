/*
 * Supplies DevicePreferenceMapper objects: get builds a fresh mapper on each call through
 * newInstance, while create always returns the same factory, kept in a holder class so that it is
 * made only when first needed.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class DevicePreferenceMapper_Factory implements Factory<DevicePreferenceMapper> {
  @Override
  public DevicePreferenceMapper get() {
    return newInstance();
  }

  public static DevicePreferenceMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DevicePreferenceMapper newInstance() {
    return new DevicePreferenceMapper();
  }

  private static final class InstanceHolder {
    private static final DevicePreferenceMapper_Factory INSTANCE = new DevicePreferenceMapper_Factory();

    static DevicePreferenceMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
