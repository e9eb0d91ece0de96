/*
 * Makes a new RegionMapper on each get; the factory has no dependencies and is shared through
 * create.
 */
package eu.alvilio.data.mapper.pos;

import dagger.internal.Factory;

public final class RegionMapper_Factory implements Factory<RegionMapper> {
  @Override
  public RegionMapper get() {
    return newInstance();
  }

  public static RegionMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RegionMapper newInstance() {
    return new RegionMapper();
  }

  /**
   * INSTANCE is built once, when this nested class is first initialized through getInstance.
   */
  private static final class InstanceHolder {
    private static final RegionMapper_Factory INSTANCE = new RegionMapper_Factory();

    static RegionMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
