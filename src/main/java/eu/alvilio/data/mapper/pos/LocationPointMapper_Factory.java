/*
 * Creates a new LocationPointMapper per get call, with no dependencies to fetch; create always
 * returns the same stateless factory.
 */
package eu.alvilio.data.mapper.pos;

import dagger.internal.Factory;

public final class LocationPointMapper_Factory implements Factory<LocationPointMapper> {
  @Override
  public LocationPointMapper get() {
    return newInstance();
  }

  public static LocationPointMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LocationPointMapper newInstance() {
    return new LocationPointMapper();
  }

  /**
   * The holder class defers building INSTANCE until getInstance first runs, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final LocationPointMapper_Factory INSTANCE = new LocationPointMapper_Factory();

    static LocationPointMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
