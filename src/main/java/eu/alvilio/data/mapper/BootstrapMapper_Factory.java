/*
 * Produces BootstrapMapper objects, each wired with a ShopTypeMapper taken from the stored
 * provider.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootstrapMapper_Factory implements Factory<BootstrapMapper> {
  private final Provider<ShopTypeMapper> shopTypeMapperProvider;

  @Override
  public BootstrapMapper get() {
    // The ShopTypeMapper is requested each time get runs, not once at construction, so the
    // provider's binding decides whether mappers share it.
    return newInstance(shopTypeMapperProvider.get());
  }

  public BootstrapMapper_Factory(Provider<ShopTypeMapper> shopTypeMapperProvider) {
    this.shopTypeMapperProvider = shopTypeMapperProvider;
  }

  public static BootstrapMapper_Factory create(
      Provider<ShopTypeMapper> shopTypeMapperProvider) {
    return new BootstrapMapper_Factory(shopTypeMapperProvider);
  }

  public static BootstrapMapper newInstance(ShopTypeMapper shopTypeMapper) {
    return new BootstrapMapper(shopTypeMapper);
  }
}
