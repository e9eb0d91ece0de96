/*
 * Builds PriceStateHolder objects around a UiPriceMapper taken from a Provider. get() reads the
 * provider once per call and hands the mapper to newInstance().
 */
package eu.alvilio.adp.ui.price;

import eu.alvilio.ui.mapper.UiPriceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceStateHolder_Factory implements Factory<PriceStateHolder> {
  private final Provider<UiPriceMapper> uiPriceMapperProvider;

  public PriceStateHolder_Factory(Provider<UiPriceMapper> uiPriceMapperProvider) {
    this.uiPriceMapperProvider = uiPriceMapperProvider;
  }

  @Override
  public PriceStateHolder get() {
    // Each call makes a new holder. The mapper may still be the same object each time if its
    // provider is scoped.
    return newInstance(uiPriceMapperProvider.get());
  }

  public static PriceStateHolder_Factory create(Provider<UiPriceMapper> uiPriceMapperProvider) {
    return new PriceStateHolder_Factory(uiPriceMapperProvider);
  }

  public static PriceStateHolder newInstance(UiPriceMapper uiPriceMapper) {
    return new PriceStateHolder(uiPriceMapper);
  }
}
