/*
 * Produces a new OpeningHoursMapper on every get without any dependencies, and create reuses a
 * single factory object because it holds no state.
 */
package eu.alvilio.data.mapper.pos;

import dagger.internal.Factory;

public final class OpeningHoursMapper_Factory implements Factory<OpeningHoursMapper> {
  @Override
  public OpeningHoursMapper get() {
    return newInstance();
  }

  public static OpeningHoursMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OpeningHoursMapper newInstance() {
    return new OpeningHoursMapper();
  }

  /**
   * Created lazily, once, by class initialization on first use.
   */
  private static final class InstanceHolder {
    private static final OpeningHoursMapper_Factory INSTANCE = new OpeningHoursMapper_Factory();

    static OpeningHoursMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
