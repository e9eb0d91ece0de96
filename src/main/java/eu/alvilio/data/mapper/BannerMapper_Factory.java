/*
 * Produces BannerMapper objects, which have no dependencies.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class BannerMapper_Factory implements Factory<BannerMapper> {
  @Override
  public BannerMapper get() {
    return newInstance();
  }

  public static BannerMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BannerMapper newInstance() {
    return new BannerMapper();
  }

  /**
   * Nesting INSTANCE here delays its creation until the first create call and relies on JVM class
   * initialization to build it exactly once.
   */
  private static final class InstanceHolder {
    private static final BannerMapper_Factory INSTANCE = new BannerMapper_Factory();

    static BannerMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
