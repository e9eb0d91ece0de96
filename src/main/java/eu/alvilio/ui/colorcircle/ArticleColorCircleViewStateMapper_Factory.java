/*
 * Supplies ArticleColorCircleViewStateMapper objects to the Dagger graph. The one stored provider
 * yields a SingleColorCircleViewStateMapper, which get() passes to newInstance and so to the
 * constructor.
 */
package eu.alvilio.ui.colorcircle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleColorCircleViewStateMapper_Factory implements Factory<ArticleColorCircleViewStateMapper> {
  private final Provider<SingleColorCircleViewStateMapper> singleColorCircleViewStateMapperProvider;

  public ArticleColorCircleViewStateMapper_Factory(
      Provider<SingleColorCircleViewStateMapper> singleColorCircleViewStateMapperProvider) {
    this.singleColorCircleViewStateMapperProvider = singleColorCircleViewStateMapperProvider;
  }

  /**
   * Resolves the provider on every call, so each mapper receives whatever single-color mapper the
   * provider hands out at that moment.
   */
  @Override
  public ArticleColorCircleViewStateMapper get() {
    return newInstance(singleColorCircleViewStateMapperProvider.get());
  }

  public static ArticleColorCircleViewStateMapper_Factory create(
      Provider<SingleColorCircleViewStateMapper> singleColorCircleViewStateMapperProvider) {
    return new ArticleColorCircleViewStateMapper_Factory(singleColorCircleViewStateMapperProvider);
  }

  /**
   * Lets a caller supply the single-color mapper directly, without a provider.
   */
  public static ArticleColorCircleViewStateMapper newInstance(
      SingleColorCircleViewStateMapper singleColorCircleViewStateMapper) {
    return new ArticleColorCircleViewStateMapper(singleColorCircleViewStateMapper);
  }
}
