/*
 * Builds ColorSelectionStateHolder instances for Dagger. Each get() call pulls a UIArticleMapper
 * and an ArticleColorCircleViewStateMapper from their providers and passes both to the holder's
 * constructor.
 */
package eu.alvilio.adp.ui.variantselection.colorselection;

import dagger.internal.Factory;

import eu.alvilio.ui.colorcircle.ArticleColorCircleViewStateMapper;
import eu.alvilio.ui.mapper.UIArticleMapper;

import javax.inject.Provider;

public final class ColorSelectionStateHolder_Factory implements Factory<ColorSelectionStateHolder> {
  private final Provider<UIArticleMapper> uiArticleMapperProvider;

  private final Provider<ArticleColorCircleViewStateMapper> colorCircleViewStateMapperProvider;

  public ColorSelectionStateHolder_Factory(Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<ArticleColorCircleViewStateMapper> colorCircleViewStateMapperProvider) {
    this.uiArticleMapperProvider = uiArticleMapperProvider;
    this.colorCircleViewStateMapperProvider = colorCircleViewStateMapperProvider;
  }

  /**
   * Dependencies are resolved here, at each call, not when the factory is built, so constructing
   * the factory never touches either mapper.
   */
  @Override
  public ColorSelectionStateHolder get() {
    return newInstance(uiArticleMapperProvider.get(), colorCircleViewStateMapperProvider.get());
  }

  public static ColorSelectionStateHolder_Factory create(
      Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<ArticleColorCircleViewStateMapper> colorCircleViewStateMapperProvider) {
    return new ColorSelectionStateHolder_Factory(uiArticleMapperProvider, colorCircleViewStateMapperProvider);
  }

  /**
   * Builds the holder straight from mappers the caller already holds, skipping the providers
   * entirely.
   */
  public static ColorSelectionStateHolder newInstance(UIArticleMapper uiArticleMapper,
      ArticleColorCircleViewStateMapper colorCircleViewStateMapper) {
    return new ColorSelectionStateHolder(uiArticleMapper, colorCircleViewStateMapper);
  }
}
