/*
 * Dagger factory that builds an ArticleSliderAdpSeriesStrategy from a series-articles use case and
 * a UI article mapper. create() wraps the two providers, and get() pulls one value from each and
 * passes them to newInstance, which calls the strategy's constructor directly.
 */
package eu.alvilio.adp.ui.series;

import eu.alvilio.adp.domain.interactor.GetSeriesArticlesUseCase;
import eu.alvilio.ui.mapper.UIArticleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleSliderAdpSeriesStrategy_Factory implements Factory<ArticleSliderAdpSeriesStrategy> {
  private final Provider<GetSeriesArticlesUseCase> getSeriesArticlesUseCaseProvider;

  private final Provider<UIArticleMapper> uiArticleMapperProvider;

  public ArticleSliderAdpSeriesStrategy_Factory(
      Provider<GetSeriesArticlesUseCase> getSeriesArticlesUseCaseProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider) {
    this.getSeriesArticlesUseCaseProvider = getSeriesArticlesUseCaseProvider;
    this.uiArticleMapperProvider = uiArticleMapperProvider;
  }

  @Override
  public ArticleSliderAdpSeriesStrategy get() {
    // Both providers are asked again on every get(), so whether strategies share a use case or
    // mapper depends on how those providers are scoped.
    return newInstance(getSeriesArticlesUseCaseProvider.get(), uiArticleMapperProvider.get());
  }

  public static ArticleSliderAdpSeriesStrategy_Factory create(
      Provider<GetSeriesArticlesUseCase> getSeriesArticlesUseCaseProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider) {
    return new ArticleSliderAdpSeriesStrategy_Factory(getSeriesArticlesUseCaseProvider, uiArticleMapperProvider);
  }

  public static ArticleSliderAdpSeriesStrategy newInstance(GetSeriesArticlesUseCase gsauc,
      UIArticleMapper uiArticleMapper) {
    return new ArticleSliderAdpSeriesStrategy(gsauc, uiArticleMapper);
  }
}
