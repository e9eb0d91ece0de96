/*
 * Supplies AboInformationMapper objects through Dagger's Factory interface: get builds a brand-new
 * mapper on every call, while create always returns the same factory object, because the mapper
 * takes no constructor arguments.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class AboInformationMapper_Factory implements Factory<AboInformationMapper> {
  @Override
  public AboInformationMapper get() {
    return newInstance();
  }

  public static AboInformationMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AboInformationMapper newInstance() {
    return new AboInformationMapper();
  }

  private static final class InstanceHolder {
    private static final AboInformationMapper_Factory INSTANCE = new AboInformationMapper_Factory();

    static AboInformationMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
