/*
 * Creates PersonV4Mapper objects, which take no arguments; create returns a single shared factory,
 * and get builds a fresh mapper on each call.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class PersonV4Mapper_Factory implements Factory<PersonV4Mapper> {
  @Override
  public PersonV4Mapper get() {
    return newInstance();
  }

  public static PersonV4Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonV4Mapper newInstance() {
    return new PersonV4Mapper();
  }

  /**
   * Loaded only when create is first called.
   */
  private static final class InstanceHolder {
    private static final PersonV4Mapper_Factory INSTANCE = new PersonV4Mapper_Factory();
  }
}
