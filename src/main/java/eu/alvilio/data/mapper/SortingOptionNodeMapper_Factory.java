/*
 * Supplies SortingOptionNodeMapper objects, which need no dependencies and are the type
 * SortingOptionMapper_Factory gets from its provider; create() returns a single factory that is
 * built lazily.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class SortingOptionNodeMapper_Factory implements Factory<SortingOptionNodeMapper> {
  @Override
  public SortingOptionNodeMapper get() {
    return newInstance();
  }

  public static SortingOptionNodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortingOptionNodeMapper newInstance() {
    // A new mapper is built on each call, and nothing is cached.
    return new SortingOptionNodeMapper();
  }

  private static final class InstanceHolder {
    private static final SortingOptionNodeMapper_Factory INSTANCE = new SortingOptionNodeMapper_Factory();
  }
}
