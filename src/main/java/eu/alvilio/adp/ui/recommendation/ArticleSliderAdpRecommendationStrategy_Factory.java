/*
 * Builds ArticleSliderAdpRecommendationStrategy objects from a GetArticleRecommendations use case
 * and a RecoUIArticleMapper. Both are held as Providers. get() reads each provider once and passes
 * the two values to newInstance(), which calls the constructor.
 */
package eu.alvilio.adp.ui.recommendation;

import eu.alvilio.domain.interactor.recommendation.GetArticleRecommendations;
import eu.alvilio.ui.mapper.RecoUIArticleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleSliderAdpRecommendationStrategy_Factory implements Factory<ArticleSliderAdpRecommendationStrategy> {
  private final Provider<GetArticleRecommendations> getArticleRecommendationsProvider;

  private final Provider<RecoUIArticleMapper> recoUiArticleMapperProvider;

  public ArticleSliderAdpRecommendationStrategy_Factory(
      Provider<GetArticleRecommendations> getArticleRecommendationsProvider,
      Provider<RecoUIArticleMapper> recoUiArticleMapperProvider) {
    this.getArticleRecommendationsProvider = getArticleRecommendationsProvider;
    this.recoUiArticleMapperProvider = recoUiArticleMapperProvider;
  }

  @Override
  public ArticleSliderAdpRecommendationStrategy get() {
    // Every call yields a new strategy. The use case is passed before the mapper, matching the
    // constructor.
    return newInstance(getArticleRecommendationsProvider.get(), recoUiArticleMapperProvider.get());
  }

  public static ArticleSliderAdpRecommendationStrategy_Factory create(
      Provider<GetArticleRecommendations> getArticleRecommendationsProvider,
      Provider<RecoUIArticleMapper> recoUiArticleMapperProvider) {
    // Returns a new factory on each call, with no caching and no shared instance.
    return new ArticleSliderAdpRecommendationStrategy_Factory(getArticleRecommendationsProvider, recoUiArticleMapperProvider);
  }

  /**
   * Static path for callers that already have both dependencies. No providers are consulted here.
   */
  public static ArticleSliderAdpRecommendationStrategy newInstance(
      GetArticleRecommendations getArticleRecommendations, RecoUIArticleMapper recoUiArticleMapper) {
    return new ArticleSliderAdpRecommendationStrategy(getArticleRecommendations, recoUiArticleMapper);
  }
}
