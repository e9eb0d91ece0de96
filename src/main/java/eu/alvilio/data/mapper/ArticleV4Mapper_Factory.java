/*
 * Assembles ArticleV4Mapper objects from sixteen injected providers. Fifteen supply sub-mappers
 * for purchasability, price, shipping costs type, date details, pictures, shop, review statistics,
 * persons, producers, legacy producers, group characteristics, Fsk, colors, tracks and badges, and
 * one supplies the Bootstrap domain model. The constructor and create only store the providers.
 * get resolves all sixteen at call time and passes them by position to newInstance, which invokes
 * the ArticleV4Mapper constructor. Callers that already hold the dependencies can call newInstance
 * directly.
 */
package eu.alvilio.data.mapper;

import eu.alvilio.domain.model.Bootstrap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleV4Mapper_Factory implements Factory<ArticleV4Mapper> {
  /**
   * Each field holds a provider, not a mapper, so dependencies are fetched only when get runs; how
   * each provider is bound decides whether repeated get calls share mapper objects.
   */
  private final Provider<PurchasabilityV4Mapper> purchasabilityMapperProvider;

  private final Provider<PriceV4Mapper> priceMapperProvider;

  private final Provider<ShippingCostsTypeMapper> shippingCostsTypeMapperProvider;

  private final Provider<DateDetailV4Mapper> dateDetailMapperProvider;

  private final Provider<PictureV4Mapper> pictureMapperProvider;

  private final Provider<ShopV4Mapper> shopMapperProvider;

  private final Provider<ReviewStatisticsV4Mapper> reviewStaticMapperProvider;

  private final Provider<PersonV4Mapper> personMapperProvider;

  private final Provider<ProducerV4Mapper> producerMapperProvider;

  private final Provider<LegacyProducerV4Mapper> legacyProducerMapperProvider;

  private final Provider<GroupCharacteristicsV4Mapper> groupCharacteristicsMapperProvider;

  private final Provider<FskV4Mapper> fskMapperProvider;

  private final Provider<ColorV4Mapper> colorMapperProvider;

  private final Provider<TrackV4Mapper> trackMapperProvider;

  private final Provider<BadgeV4Mapper> badgeV4MapperProvider;

  /**
   * Bootstrap is the one dependency that is not a mapper, so ArticleV4Mapper receives whatever
   * Bootstrap model the provider yields at the moment get is called.
   */
  private final Provider<Bootstrap> bootstrapProvider;

  @Override
  public ArticleV4Mapper get() {
    // Providers are read left to right in the same order as the ArticleV4Mapper constructor
    // parameters, and every argument is matched by position. Any reordering must be applied to the
    // constructor, create and newInstance together.
    return newInstance(purchasabilityMapperProvider.get(), priceMapperProvider.get(), shippingCostsTypeMapperProvider.get(), dateDetailMapperProvider.get(), pictureMapperProvider.get(), shopMapperProvider.get(), reviewStaticMapperProvider.get(), personMapperProvider.get(), producerMapperProvider.get(), legacyProducerMapperProvider.get(), groupCharacteristicsMapperProvider.get(), fskMapperProvider.get(), colorMapperProvider.get(), trackMapperProvider.get(), badgeV4MapperProvider.get(), bootstrapProvider.get());
  }

  /**
   * The constructor only assigns fields and calls no provider, so building the factory never
   * triggers construction of any dependency.
   */
  public ArticleV4Mapper_Factory(Provider<PurchasabilityV4Mapper> purchasabilityMapperProvider,
      Provider<PriceV4Mapper> priceMapperProvider,
      Provider<ShippingCostsTypeMapper> shippingCostsTypeMapperProvider,
      Provider<DateDetailV4Mapper> dateDetailMapperProvider,
      Provider<PictureV4Mapper> pictureMapperProvider, Provider<ShopV4Mapper> shopMapperProvider,
      Provider<ReviewStatisticsV4Mapper> reviewStaticMapperProvider,
      Provider<PersonV4Mapper> personMapperProvider,
      Provider<ProducerV4Mapper> producerMapperProvider,
      Provider<LegacyProducerV4Mapper> legacyProducerMapperProvider,
      Provider<GroupCharacteristicsV4Mapper> groupCharacteristicsMapperProvider,
      Provider<FskV4Mapper> fskMapperProvider, Provider<ColorV4Mapper> colorMapperProvider,
      Provider<TrackV4Mapper> trackMapperProvider, Provider<BadgeV4Mapper> badgeV4MapperProvider,
      Provider<Bootstrap> bootstrapProvider) {
    this.purchasabilityMapperProvider = purchasabilityMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.shippingCostsTypeMapperProvider = shippingCostsTypeMapperProvider;
    this.dateDetailMapperProvider = dateDetailMapperProvider;
    this.pictureMapperProvider = pictureMapperProvider;
    this.shopMapperProvider = shopMapperProvider;
    this.reviewStaticMapperProvider = reviewStaticMapperProvider;
    this.personMapperProvider = personMapperProvider;
    this.producerMapperProvider = producerMapperProvider;
    this.legacyProducerMapperProvider = legacyProducerMapperProvider;
    this.groupCharacteristicsMapperProvider = groupCharacteristicsMapperProvider;
    this.fskMapperProvider = fskMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.trackMapperProvider = trackMapperProvider;
    this.badgeV4MapperProvider = badgeV4MapperProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  /**
   * create builds a new factory on each call rather than sharing one, since each factory is tied
   * to its own set of providers.
   */
  public static ArticleV4Mapper_Factory create(Provider<PurchasabilityV4Mapper> purchasabilityMapperProvider,
      Provider<PriceV4Mapper> priceMapperProvider,
      Provider<ShippingCostsTypeMapper> shippingCostsTypeMapperProvider,
      Provider<DateDetailV4Mapper> dateDetailMapperProvider,
      Provider<PictureV4Mapper> pictureMapperProvider, Provider<ShopV4Mapper> shopMapperProvider,
      Provider<ReviewStatisticsV4Mapper> reviewStaticMapperProvider,
      Provider<PersonV4Mapper> personMapperProvider,
      Provider<ProducerV4Mapper> producerMapperProvider,
      Provider<LegacyProducerV4Mapper> legacyProducerMapperProvider,
      Provider<GroupCharacteristicsV4Mapper> groupCharacteristicsMapperProvider,
      Provider<FskV4Mapper> fskMapperProvider, Provider<ColorV4Mapper> colorMapperProvider,
      Provider<TrackV4Mapper> trackMapperProvider, Provider<BadgeV4Mapper> badgeV4MapperProvider,
      Provider<Bootstrap> bootstrapProvider) {
    return new ArticleV4Mapper_Factory(purchasabilityMapperProvider, priceMapperProvider, shippingCostsTypeMapperProvider, dateDetailMapperProvider, pictureMapperProvider, shopMapperProvider, reviewStaticMapperProvider, personMapperProvider, producerMapperProvider, legacyProducerMapperProvider, groupCharacteristicsMapperProvider, fskMapperProvider, colorMapperProvider, trackMapperProvider, badgeV4MapperProvider, bootstrapProvider);
  }

  /**
   * newInstance does no null checks or caching; it forwards the sixteen arguments straight to the
   * ArticleV4Mapper constructor, so a null argument reaches that constructor unchanged.
   */
  public static ArticleV4Mapper newInstance(PurchasabilityV4Mapper purchasabilityMapper,
      PriceV4Mapper priceMapper, ShippingCostsTypeMapper shippingCostsTypeMapper,
      DateDetailV4Mapper dateDetailMapper, PictureV4Mapper pictureMapper, ShopV4Mapper shopMapper,
      ReviewStatisticsV4Mapper reviewStaticMapper, PersonV4Mapper personMapper,
      ProducerV4Mapper producerMapper, LegacyProducerV4Mapper legacyProducerMapper,
      GroupCharacteristicsV4Mapper groupCharacteristicsMapper, FskV4Mapper fskMapper,
      ColorV4Mapper colorMapper, TrackV4Mapper trackMapper, BadgeV4Mapper badgeV4Mapper,
      Bootstrap bootstrap) {
    return new ArticleV4Mapper(purchasabilityMapper, priceMapper, shippingCostsTypeMapper, dateDetailMapper, pictureMapper, shopMapper, reviewStaticMapper, personMapper, producerMapper, legacyProducerMapper, groupCharacteristicsMapper, fskMapper, colorMapper, trackMapper, badgeV4Mapper, bootstrap);
  }
}
