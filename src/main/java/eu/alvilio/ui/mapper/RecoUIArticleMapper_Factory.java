/*
 * Creates RecoUIArticleMapper objects that each wrap a UIArticleMapper taken from a provider. get
 * reads the provider once per call, so whether two mappers share one UIArticleMapper depends on
 * the provider.
 */
package eu.alvilio.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoUIArticleMapper_Factory implements Factory<RecoUIArticleMapper> {
  private final Provider<UIArticleMapper> uiArticleMapperProvider;

  public RecoUIArticleMapper_Factory(Provider<UIArticleMapper> uiArticleMapperProvider) {
    this.uiArticleMapperProvider = uiArticleMapperProvider;
  }

  @Override
  public RecoUIArticleMapper get() {
    return newInstance(uiArticleMapperProvider.get());
  }

  public static RecoUIArticleMapper_Factory create(
      Provider<UIArticleMapper> uiArticleMapperProvider) {
    return new RecoUIArticleMapper_Factory(uiArticleMapperProvider);
  }

  public static RecoUIArticleMapper newInstance(UIArticleMapper uiArticleMapper) {
    return new RecoUIArticleMapper(uiArticleMapper);
  }
}
