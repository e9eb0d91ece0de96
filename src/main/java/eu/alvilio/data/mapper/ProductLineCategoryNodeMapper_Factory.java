/*
 * Creates ProductLineCategoryNodeMapper objects through a no-argument constructor; create returns
 * the same factory on every call, and get returns a new mapper on every call.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class ProductLineCategoryNodeMapper_Factory implements Factory<ProductLineCategoryNodeMapper> {
  @Override
  public ProductLineCategoryNodeMapper get() {
    return newInstance();
  }

  public static ProductLineCategoryNodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductLineCategoryNodeMapper newInstance() {
    return new ProductLineCategoryNodeMapper();
  }

  /**
   * Holds the single factory, which is built on first access.
   */
  private static final class InstanceHolder {
    private static final ProductLineCategoryNodeMapper_Factory INSTANCE = new ProductLineCategoryNodeMapper_Factory();
  }
}
