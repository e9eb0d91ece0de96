/*
 * Builds RecommendationsMapper objects from a badge mapper, a Bootstrap and a shop mapper, each
 * taken from its own provider on every get call. Unlike ListArticleMapper_Factory, here the
 * Bootstrap sits between the two mappers in the argument list.
 */
package eu.alvilio.data.mapper;

import eu.alvilio.domain.model.Bootstrap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsMapper_Factory implements Factory<RecommendationsMapper> {
  private final Provider<BadgeV4Mapper> badgeV4MapperProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<ShopV4Mapper> shopV4MapperProvider;

  public RecommendationsMapper_Factory(Provider<BadgeV4Mapper> badgeV4MapperProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<ShopV4Mapper> shopV4MapperProvider) {
    this.badgeV4MapperProvider = badgeV4MapperProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.shopV4MapperProvider = shopV4MapperProvider;
  }

  @Override
  public RecommendationsMapper get() {
    // Resolves the badge, Bootstrap and shop providers in that order, so any side effects of these
    // providers happen in that order too.
    return newInstance(badgeV4MapperProvider.get(), bootstrapProvider.get(), shopV4MapperProvider.get());
  }

  public static RecommendationsMapper_Factory create(
      Provider<BadgeV4Mapper> badgeV4MapperProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<ShopV4Mapper> shopV4MapperProvider) {
    return new RecommendationsMapper_Factory(badgeV4MapperProvider, bootstrapProvider, shopV4MapperProvider);
  }

  /**
   * Passes the arguments straight to the constructor without checks.
   */
  public static RecommendationsMapper newInstance(BadgeV4Mapper badgeV4Mapper, Bootstrap bootstrap,
      ShopV4Mapper shopV4Mapper) {
    return new RecommendationsMapper(badgeV4Mapper, bootstrap, shopV4Mapper);
  }
}
