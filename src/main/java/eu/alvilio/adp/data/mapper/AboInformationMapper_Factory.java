/*
 * Supplies new AboInformationMapper objects through Dagger's Factory interface; the mapper takes
 * no dependencies, so one shared factory can serve every request.
 */
package eu.alvilio.adp.data.mapper;

import dagger.internal.Factory;

public final class AboInformationMapper_Factory implements Factory<AboInformationMapper> {
  @Override
  public AboInformationMapper get() {
    return newInstance();
  }

  public static AboInformationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboInformationMapper newInstance() {
    return new AboInformationMapper();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final AboInformationMapper_Factory INSTANCE = new AboInformationMapper_Factory();
  }
}
