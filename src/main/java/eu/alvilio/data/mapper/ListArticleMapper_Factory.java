/*
 * Supplies ListArticleMapper objects to a Dagger graph by holding one Provider for each of its ten
 * constructor dependencies and resolving them only when an instance is requested. The graph calls
 * create with the providers, then calls get whenever it needs a mapper. Each get call pulls one
 * value from every provider and hands them to newInstance, which calls the constructor.
 * newInstance can also be called directly with ready objects, which skips the providers entirely.
 */
package eu.alvilio.data.mapper;

import eu.alvilio.domain.model.Bootstrap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListArticleMapper_Factory implements Factory<ListArticleMapper> {
  /**
   * Providers are stored unresolved, so building the factory builds no mapper; their get methods
   * run only inside this factory's get.
   */
  private final Provider<PurchasabilityV4Mapper> purchasabilityMapperProvider;

  private final Provider<PriceV4Mapper> priceMapperProvider;

  private final Provider<DateDetailV4Mapper> dateDetailMapperProvider;

  private final Provider<ShopV4Mapper> shopMapperProvider;

  private final Provider<ReviewStatisticsV4ListMapper> reviewStaticMapperProvider;

  private final Provider<PersonV4Mapper> personMapperProvider;

  private final Provider<ProducerV4Mapper> producerMapperProvider;

  private final Provider<LegacyProducerV4Mapper> legacyProducerMapperProvider;

  private final Provider<BadgeV4Mapper> badgeV4MapperProvider;

  /**
   * Bootstrap comes from the domain model package rather than being a mapper, yet it is stored and
   * resolved the same way as the nine mapper providers.
   */
  private final Provider<Bootstrap> bootstrapProvider;

  /**
   * Stores the ten providers as given without checking them, so a null provider fails only later,
   * when get dereferences it.
   */
  public ListArticleMapper_Factory(
      Provider<PurchasabilityV4Mapper> purchasabilityMapperProvider,
      Provider<PriceV4Mapper> priceMapperProvider,
      Provider<DateDetailV4Mapper> dateDetailMapperProvider,
      Provider<ShopV4Mapper> shopMapperProvider,
      Provider<ReviewStatisticsV4ListMapper> reviewStaticMapperProvider,
      Provider<PersonV4Mapper> personMapperProvider,
      Provider<ProducerV4Mapper> producerMapperProvider,
      Provider<LegacyProducerV4Mapper> legacyProducerMapperProvider,
      Provider<BadgeV4Mapper> badgeV4MapperProvider,
      Provider<Bootstrap> bootstrapProvider) {
    this.purchasabilityMapperProvider = purchasabilityMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.dateDetailMapperProvider = dateDetailMapperProvider;
    this.shopMapperProvider = shopMapperProvider;
    this.reviewStaticMapperProvider = reviewStaticMapperProvider;
    this.personMapperProvider = personMapperProvider;
    this.producerMapperProvider = producerMapperProvider;
    this.legacyProducerMapperProvider = legacyProducerMapperProvider;
    this.badgeV4MapperProvider = badgeV4MapperProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  @Override
  public ListArticleMapper get() {
    // Resolves each provider once per call, in parameter order. A provider that returns fresh
    // objects therefore gives every mapper built here its own set of dependencies.
    return newInstance(purchasabilityMapperProvider.get(), priceMapperProvider.get(), dateDetailMapperProvider.get(), shopMapperProvider.get(), reviewStaticMapperProvider.get(), personMapperProvider.get(), producerMapperProvider.get(), legacyProducerMapperProvider.get(), badgeV4MapperProvider.get(), bootstrapProvider.get());
  }

  /**
   * Equivalent to the constructor and returns a new factory on each call, unlike the parameterless
   * factories in this package, which hand back one shared holder instance.
   */
  public static ListArticleMapper_Factory create(
      Provider<PurchasabilityV4Mapper> purchasabilityMapperProvider,
      Provider<PriceV4Mapper> priceMapperProvider,
      Provider<DateDetailV4Mapper> dateDetailMapperProvider,
      Provider<ShopV4Mapper> shopMapperProvider,
      Provider<ReviewStatisticsV4ListMapper> reviewStaticMapperProvider,
      Provider<PersonV4Mapper> personMapperProvider,
      Provider<ProducerV4Mapper> producerMapperProvider,
      Provider<LegacyProducerV4Mapper> legacyProducerMapperProvider,
      Provider<BadgeV4Mapper> badgeV4MapperProvider,
      Provider<Bootstrap> bootstrapProvider) {
    return new ListArticleMapper_Factory(purchasabilityMapperProvider, priceMapperProvider, dateDetailMapperProvider, shopMapperProvider, reviewStaticMapperProvider, personMapperProvider, producerMapperProvider, legacyProducerMapperProvider, badgeV4MapperProvider, bootstrapProvider);
  }

  /**
   * Passes the ten arguments straight to the constructor without checks, so the caller decides
   * whether the dependencies are shared or new.
   */
  public static ListArticleMapper newInstance(PurchasabilityV4Mapper purchasabilityMapper,
      PriceV4Mapper priceMapper, DateDetailV4Mapper dateDetailMapper, ShopV4Mapper shopMapper,
      ReviewStatisticsV4ListMapper reviewStaticMapper, PersonV4Mapper personMapper,
      ProducerV4Mapper producerMapper, LegacyProducerV4Mapper legacyProducerMapper,
      BadgeV4Mapper badgeV4Mapper, Bootstrap bootstrap) {
    return new ListArticleMapper(purchasabilityMapper, priceMapper, dateDetailMapper, shopMapper, reviewStaticMapper, personMapper, producerMapper, legacyProducerMapper, badgeV4Mapper, bootstrap);
  }
}
