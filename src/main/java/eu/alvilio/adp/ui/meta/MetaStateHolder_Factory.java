/*
 * Builds MetaStateHolder objects, which need no dependencies. Every get() returns a new holder and
 * never a cached one.
 */
package eu.alvilio.adp.ui.meta;

import dagger.internal.Factory;

public final class MetaStateHolder_Factory implements Factory<MetaStateHolder> {
  @Override
  public MetaStateHolder get() {
    return newInstance();
  }

  public static MetaStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetaStateHolder newInstance() {
    return new MetaStateHolder();
  }

  /**
   * Holder class delays creating the shared factory until create() first reads INSTANCE, and JVM
   * class initialization runs only once, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final MetaStateHolder_Factory INSTANCE = new MetaStateHolder_Factory();
  }
}
