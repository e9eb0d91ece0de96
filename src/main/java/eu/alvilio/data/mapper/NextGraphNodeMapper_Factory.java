/*
 * Creates NextGraphNodeMapper objects, which need no dependencies, so create gives all its callers
 * one shared factory instance.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class NextGraphNodeMapper_Factory implements Factory<NextGraphNodeMapper> {
  @Override
  public NextGraphNodeMapper get() {
    return newInstance();
  }

  public static NextGraphNodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NextGraphNodeMapper newInstance() {
    return new NextGraphNodeMapper();
  }

  /**
   * Lazy holder: INSTANCE is built when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final NextGraphNodeMapper_Factory INSTANCE = new NextGraphNodeMapper_Factory();
  }
}
