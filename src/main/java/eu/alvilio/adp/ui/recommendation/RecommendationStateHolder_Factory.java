/*
 * Supplies RecommendationStateHolder instances by combining three providers: a factory for article
 * slider state holders, the article recommendations interactor and a mapper to UI articles. get()
 * resolves all three in constructor order and passes them to newInstance, the one place here where
 * the state holder constructor is called. create wraps the constructor so a caller can build this
 * factory from providers alone.
 */
package eu.alvilio.adp.ui.recommendation;

import eu.alvilio.domain.interactor.recommendation.GetArticleRecommendations;
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder;
import eu.alvilio.ui.mapper.RecoUIArticleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationStateHolder_Factory implements Factory<RecommendationStateHolder> {
  private final Provider<ArticleSliderStateHolder.ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider;

  /**
   * Named getAdpPageRecommendations but typed as GetArticleRecommendations, and passed as the
   * constructor's second argument.
   */
  private final Provider<GetArticleRecommendations> getAdpPageRecommendationsProvider;

  private final Provider<RecoUIArticleMapper> uiArticleMapperProvider;

  public RecommendationStateHolder_Factory(
      Provider<ArticleSliderStateHolder.ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider,
      Provider<GetArticleRecommendations> getAdpPageRecommendationsProvider,
      Provider<RecoUIArticleMapper> uiArticleMapperProvider) {
    this.articleSliderStateHolderFactoryProvider = articleSliderStateHolderFactoryProvider;
    this.getAdpPageRecommendationsProvider = getAdpPageRecommendationsProvider;
    this.uiArticleMapperProvider = uiArticleMapperProvider;
  }

  @Override
  public RecommendationStateHolder get() {
    // Each call constructs a new RecommendationStateHolder and asks every provider again, in the
    // order slider factory, recommendations, mapper.
    return newInstance(articleSliderStateHolderFactoryProvider.get(), getAdpPageRecommendationsProvider.get(), uiArticleMapperProvider.get());
  }

  public static RecommendationStateHolder_Factory create(
      Provider<ArticleSliderStateHolder.ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider,
      Provider<GetArticleRecommendations> getAdpPageRecommendationsProvider,
      Provider<RecoUIArticleMapper> uiArticleMapperProvider) {
    return new RecommendationStateHolder_Factory(articleSliderStateHolderFactoryProvider, getAdpPageRecommendationsProvider, uiArticleMapperProvider);
  }

  public static RecommendationStateHolder newInstance(
      ArticleSliderStateHolder.ArticleSliderStateHolderFactory articleSliderStateHolderFactory,
      GetArticleRecommendations getAdpPageRecommendations, RecoUIArticleMapper uiArticleMapper) {
    return new RecommendationStateHolder(articleSliderStateHolderFactory, getAdpPageRecommendations, uiArticleMapper);
  }
}
