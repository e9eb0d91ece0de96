/*
 * Builds StorePaymentArticleMapper objects from two providers, one for PriceV4Mapper and one for
 * PictureV4Mapper. get() resolves both and hands them to newInstance, which is also the static
 * entry point for building the mapper without a factory.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePaymentArticleMapper_Factory implements Factory<StorePaymentArticleMapper> {
  private final Provider<PriceV4Mapper> priceMapperProvider;

  private final Provider<PictureV4Mapper> pictureMapperProvider;

  public StorePaymentArticleMapper_Factory(Provider<PriceV4Mapper> priceMapperProvider,
      Provider<PictureV4Mapper> pictureMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.pictureMapperProvider = pictureMapperProvider;
  }

  @Override
  public StorePaymentArticleMapper get() {
    // The price mapper is fetched before the picture mapper, in the constructor's parameter order,
    // and each call yields a new StorePaymentArticleMapper.
    return newInstance(priceMapperProvider.get(), pictureMapperProvider.get());
  }

  public static StorePaymentArticleMapper_Factory create(Provider<PriceV4Mapper> priceMapperProvider,
      Provider<PictureV4Mapper> pictureMapperProvider) {
    return new StorePaymentArticleMapper_Factory(priceMapperProvider, pictureMapperProvider);
  }

  public static StorePaymentArticleMapper newInstance(PriceV4Mapper priceMapper,
      PictureV4Mapper pictureMapper) {
    return new StorePaymentArticleMapper(priceMapper, pictureMapper);
  }
}
