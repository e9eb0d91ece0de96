/*
 * Supplies a new ShopTypeMapper on each get() call; create() hands out the one factory instance
 * kept in InstanceHolder.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class ShopTypeMapper_Factory implements Factory<ShopTypeMapper> {
  @Override
  public ShopTypeMapper get() {
    return newInstance();
  }

  public static ShopTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopTypeMapper newInstance() {
    return new ShopTypeMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created when the holder class is initialized, on the first create() call.
     */
    private static final ShopTypeMapper_Factory INSTANCE = new ShopTypeMapper_Factory();
  }
}
