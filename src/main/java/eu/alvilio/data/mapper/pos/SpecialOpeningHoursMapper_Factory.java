/*
 * Returns a new SpecialOpeningHoursMapper from every get, needing no inputs, while create always
 * gives back the same stateless factory object.
 */
package eu.alvilio.data.mapper.pos;

import dagger.internal.Factory;

public final class SpecialOpeningHoursMapper_Factory implements Factory<SpecialOpeningHoursMapper> {
  @Override
  public SpecialOpeningHoursMapper get() {
    return newInstance();
  }

  public static SpecialOpeningHoursMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SpecialOpeningHoursMapper newInstance() {
    return new SpecialOpeningHoursMapper();
  }

  /**
   * Holding INSTANCE in a nested class delays its creation to the first getInstance call and makes
   * it happen once.
   */
  private static final class InstanceHolder {
    private static final SpecialOpeningHoursMapper_Factory INSTANCE = new SpecialOpeningHoursMapper_Factory();

    static SpecialOpeningHoursMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
