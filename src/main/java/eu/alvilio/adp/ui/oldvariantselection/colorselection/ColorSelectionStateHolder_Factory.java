/*
 * Builds ColorSelectionStateHolder objects from a UIArticleMapper and an
 * ArticleColorCircleViewStateMapper, each held as a Provider. create() wraps the two providers in
 * a new factory. get() then pulls one instance from each provider per call and passes them to
 * newInstance(), which calls the constructor with the article mapper first.
 */
package eu.alvilio.adp.ui.oldvariantselection.colorselection;

import eu.alvilio.ui.colorcircle.old.ArticleColorCircleViewStateMapper;
import eu.alvilio.ui.mapper.UIArticleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorSelectionStateHolder_Factory implements Factory<ColorSelectionStateHolder> {
  private final Provider<UIArticleMapper> uiArticleMapperProvider;

  private final Provider<ArticleColorCircleViewStateMapper> colorCircleViewStateMapperProvider;

  public ColorSelectionStateHolder_Factory(Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<ArticleColorCircleViewStateMapper> colorCircleViewStateMapperProvider) {
    this.uiArticleMapperProvider = uiArticleMapperProvider;
    this.colorCircleViewStateMapperProvider = colorCircleViewStateMapperProvider;
  }

  @Override
  public ColorSelectionStateHolder get() {
    // Providers are read at call time, not in the constructor. Whether two holders share a mapper
    // therefore depends on each provider's scope, not on this factory.
    return newInstance(uiArticleMapperProvider.get(), colorCircleViewStateMapperProvider.get());
  }

  public static ColorSelectionStateHolder_Factory create(
      Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<ArticleColorCircleViewStateMapper> colorCircleViewStateMapperProvider) {
    return new ColorSelectionStateHolder_Factory(uiArticleMapperProvider, colorCircleViewStateMapperProvider);
  }

  /**
   * Static entry point for callers that already hold both mappers, with the providers left out.
   * The argument order must match the constructor.
   */
  public static ColorSelectionStateHolder newInstance(UIArticleMapper uiArticleMapper,
      ArticleColorCircleViewStateMapper colorCircleViewStateMapper) {
    return new ColorSelectionStateHolder(uiArticleMapper, colorCircleViewStateMapper);
  }
}
