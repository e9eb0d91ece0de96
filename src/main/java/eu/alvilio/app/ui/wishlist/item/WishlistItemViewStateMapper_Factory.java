/*
 * Builds WishlistItemViewStateMapper instances for Dagger from three providers. The constructor
 * stores the providers, and each get call asks every provider for a value and passes the three
 * values to newInstance, which calls the mapper's constructor. Because get queries the providers
 * on every call, whether the dependencies are shared between mappers depends on how those
 * providers are bound. create is a static equivalent of the constructor, and newInstance builds a
 * mapper directly from dependencies that are already resolved.
 */
package eu.alvilio.app.ui.wishlist.item;

import eu.alvilio.ui.mapper.BadgeMapper;
import eu.alvilio.ui.mapper.PurchasableIndicatorMapper;
import eu.alvilio.ui.mapper.UiPriceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishlistItemViewStateMapper_Factory implements Factory<WishlistItemViewStateMapper> {
  private final Provider<UiPriceMapper> uiPriceMapperProvider;

  private final Provider<PurchasableIndicatorMapper> purchasableIndicatorMapperProvider;

  private final Provider<BadgeMapper> badgeMapperProvider;

  public WishlistItemViewStateMapper_Factory(Provider<UiPriceMapper> uiPriceMapperProvider,
      Provider<PurchasableIndicatorMapper> purchasableIndicatorMapperProvider,
      Provider<BadgeMapper> badgeMapperProvider) {
    this.uiPriceMapperProvider = uiPriceMapperProvider;
    this.purchasableIndicatorMapperProvider = purchasableIndicatorMapperProvider;
    this.badgeMapperProvider = badgeMapperProvider;
  }

  @Override
  public WishlistItemViewStateMapper get() {
    // Providers are queried in the order price, purchasable indicator, badge, which matches
    // newInstance's parameters. Each call returns a new mapper object.
    return newInstance(uiPriceMapperProvider.get(), purchasableIndicatorMapperProvider.get(), badgeMapperProvider.get());
  }

  public static WishlistItemViewStateMapper_Factory create(
      Provider<UiPriceMapper> uiPriceMapperProvider,
      Provider<PurchasableIndicatorMapper> purchasableIndicatorMapperProvider,
      Provider<BadgeMapper> badgeMapperProvider) {
    return new WishlistItemViewStateMapper_Factory(uiPriceMapperProvider, purchasableIndicatorMapperProvider, badgeMapperProvider);
  }

  public static WishlistItemViewStateMapper newInstance(UiPriceMapper uiPriceMapper,
      PurchasableIndicatorMapper purchasableIndicatorMapper, BadgeMapper badgeMapper) {
    return new WishlistItemViewStateMapper(uiPriceMapper, purchasableIndicatorMapper, badgeMapper);
  }
}
