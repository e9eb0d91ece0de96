/*
 * Supplies BadgeV4Mapper objects: get calls newInstance for a new mapper every time, and create
 * returns a single factory kept in a lazily initialized holder class, since no dependencies are
 * needed.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class BadgeV4Mapper_Factory implements Factory<BadgeV4Mapper> {
  @Override
  public BadgeV4Mapper get() {
    return newInstance();
  }

  public static BadgeV4Mapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BadgeV4Mapper newInstance() {
    return new BadgeV4Mapper();
  }

  private static final class InstanceHolder {
    private static final BadgeV4Mapper_Factory INSTANCE = new BadgeV4Mapper_Factory();

    static BadgeV4Mapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
