/*
 * Creates ProductLinePresentCategoryNodeMapper objects that need no arguments; create returns one
 * shared factory instance, and each get call constructs a separate mapper.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class ProductLinePresentCategoryNodeMapper_Factory implements Factory<ProductLinePresentCategoryNodeMapper> {
  @Override
  public ProductLinePresentCategoryNodeMapper get() {
    return newInstance();
  }

  public static ProductLinePresentCategoryNodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductLinePresentCategoryNodeMapper newInstance() {
    return new ProductLinePresentCategoryNodeMapper();
  }

  /**
   * The nested holder leaves INSTANCE unbuilt until create first reads it.
   */
  private static final class InstanceHolder {
    private static final ProductLinePresentCategoryNodeMapper_Factory INSTANCE = new ProductLinePresentCategoryNodeMapper_Factory();
  }
}
