/*
 * Hands out AfterSearchNavigationMapper objects for dependency injection; it has no dependencies
 * to resolve.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class AfterSearchNavigationMapper_Factory implements Factory<AfterSearchNavigationMapper> {
  @Override
  public AfterSearchNavigationMapper get() {
    return newInstance();
  }

  public static AfterSearchNavigationMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AfterSearchNavigationMapper newInstance() {
    return new AfterSearchNavigationMapper();
  }

  /**
   * INSTANCE is built once, when the JVM first initializes this holder class, so every create call
   * shares one factory while get still returns a new mapper each time.
   */
  private static final class InstanceHolder {
    private static final AfterSearchNavigationMapper_Factory INSTANCE = new AfterSearchNavigationMapper_Factory();

    static AfterSearchNavigationMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
