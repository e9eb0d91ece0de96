/*
 * Supplies SeriesStateHolder instances from three providers: a factory for article slider state
 * holders, the series articles use case and a mapper to UI articles. get() resolves all three in
 * constructor order and passes them to newInstance, which calls the state holder constructor.
 * create wraps the constructor so a caller can build this factory from providers alone, and
 * newInstance can be used directly when the dependencies are already resolved.
 */
package eu.alvilio.adp.ui.series;

import eu.alvilio.adp.domain.interactor.GetSeriesArticlesUseCase;
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder;
import eu.alvilio.ui.mapper.UIArticleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesStateHolder_Factory implements Factory<SeriesStateHolder> {
  private final Provider<ArticleSliderStateHolder.ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider;

  private final Provider<GetSeriesArticlesUseCase> getSeriesArticlesUseCaseProvider;

  /**
   * Typed UIArticleMapper here, whereas the recommendation state holder factory takes a
   * RecoUIArticleMapper.
   */
  private final Provider<UIArticleMapper> uiArticleMapperProvider;

  public SeriesStateHolder_Factory(
      Provider<ArticleSliderStateHolder.ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider,
      Provider<GetSeriesArticlesUseCase> getSeriesArticlesUseCaseProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider) {
    this.articleSliderStateHolderFactoryProvider = articleSliderStateHolderFactoryProvider;
    this.getSeriesArticlesUseCaseProvider = getSeriesArticlesUseCaseProvider;
    this.uiArticleMapperProvider = uiArticleMapperProvider;
  }

  @Override
  public SeriesStateHolder get() {
    // Constructs a new SeriesStateHolder on every call, taking one fresh value from each provider
    // in constructor order.
    return newInstance(articleSliderStateHolderFactoryProvider.get(), getSeriesArticlesUseCaseProvider.get(), uiArticleMapperProvider.get());
  }

  public static SeriesStateHolder_Factory create(
      Provider<ArticleSliderStateHolder.ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider,
      Provider<GetSeriesArticlesUseCase> getSeriesArticlesUseCaseProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider) {
    return new SeriesStateHolder_Factory(articleSliderStateHolderFactoryProvider, getSeriesArticlesUseCaseProvider, uiArticleMapperProvider);
  }

  public static SeriesStateHolder newInstance(
      ArticleSliderStateHolder.ArticleSliderStateHolderFactory articleSliderStateHolderFactory,
      GetSeriesArticlesUseCase getSeriesArticlesUseCase, UIArticleMapper uiArticleMapper) {
    return new SeriesStateHolder(articleSliderStateHolderFactory, getSeriesArticlesUseCase, uiArticleMapper);
  }
}
