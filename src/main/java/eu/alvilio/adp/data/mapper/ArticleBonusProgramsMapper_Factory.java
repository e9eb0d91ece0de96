/*
 * Builds ArticleBonusProgramsMapper objects for Dagger, pulling a BaseURLBuilder from the held
 * provider on each get call, so the mapper receives whatever instance that provider returns at
 * that moment.
 */
package eu.alvilio.adp.data.mapper;

import eu.alvilio.adp.data.mapper.helper.BaseURLBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleBonusProgramsMapper_Factory implements Factory<ArticleBonusProgramsMapper> {
  /**
   * Kept as a provider rather than a resolved value, so no BaseURLBuilder is created until get
   * runs.
   */
  private final Provider<BaseURLBuilder> baseUrlBuilderProvider;

  public ArticleBonusProgramsMapper_Factory(Provider<BaseURLBuilder> baseUrlBuilderProvider) {
    this.baseUrlBuilderProvider = baseUrlBuilderProvider;
  }

  @Override
  public ArticleBonusProgramsMapper get() {
    return newInstance(baseUrlBuilderProvider.get());
  }

  public static ArticleBonusProgramsMapper_Factory create(
      Provider<BaseURLBuilder> baseUrlBuilderProvider) {
    return new ArticleBonusProgramsMapper_Factory(baseUrlBuilderProvider);
  }

  public static ArticleBonusProgramsMapper newInstance(BaseURLBuilder baseUrlBuilder) {
    return new ArticleBonusProgramsMapper(baseUrlBuilder);
  }
}
