/*
 * Supplies a new ShopV4Mapper from each get() call, while create() always returns the same factory
 * stored in the nested holder.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class ShopV4Mapper_Factory implements Factory<ShopV4Mapper> {
  @Override
  public ShopV4Mapper get() {
    return newInstance();
  }

  public static ShopV4Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopV4Mapper newInstance() {
    return new ShopV4Mapper();
  }

  private static final class InstanceHolder {
    private static final ShopV4Mapper_Factory INSTANCE = new ShopV4Mapper_Factory();
  }
}
