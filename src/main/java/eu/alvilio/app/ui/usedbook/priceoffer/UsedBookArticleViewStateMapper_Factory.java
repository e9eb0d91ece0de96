/*
 * Builds UsedBookArticleViewStateMapper instances from a UiPriceMapper. get resolves the provider
 * on each call and passes the result to newInstance, so each get returns a new mapper.
 */
package eu.alvilio.app.ui.usedbook.priceoffer;

import eu.alvilio.ui.mapper.UiPriceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsedBookArticleViewStateMapper_Factory implements Factory {
  private final Provider<UiPriceMapper> uiPriceMapperProvider;

  public UsedBookArticleViewStateMapper_Factory(Provider<UiPriceMapper> uiPriceMapperProvider) {
    this.uiPriceMapperProvider = uiPriceMapperProvider;
  }

  @Override
  public UsedBookArticleViewStateMapper get() {
    return newInstance(uiPriceMapperProvider.get());
  }

  public static UsedBookArticleViewStateMapper_Factory create(
      Provider<UiPriceMapper> uiPriceMapperProvider) {
    return new UsedBookArticleViewStateMapper_Factory(uiPriceMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold a UiPriceMapper.
   */
  public static UsedBookArticleViewStateMapper newInstance(UiPriceMapper uiPriceMapper) {
    return new UsedBookArticleViewStateMapper(uiPriceMapper);
  }
}
