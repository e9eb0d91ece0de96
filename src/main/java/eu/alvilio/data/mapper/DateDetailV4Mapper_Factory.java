/*
 * Provides DateDetailV4Mapper objects, which have no dependencies.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class DateDetailV4Mapper_Factory implements Factory<DateDetailV4Mapper> {
  @Override
  public DateDetailV4Mapper get() {
    return newInstance();
  }

  public static DateDetailV4Mapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DateDetailV4Mapper newInstance() {
    return new DateDetailV4Mapper();
  }

  /**
   * The JVM initializes this nested class only when getInstance is first called, which creates
   * INSTANCE once and makes it visible to all threads.
   */
  private static final class InstanceHolder {
    private static final DateDetailV4Mapper_Factory INSTANCE = new DateDetailV4Mapper_Factory();

    static DateDetailV4Mapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
