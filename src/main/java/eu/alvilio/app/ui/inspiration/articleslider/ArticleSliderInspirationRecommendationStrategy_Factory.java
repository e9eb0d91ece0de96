/*
 * Builds ArticleSliderInspirationRecommendationStrategy instances from two parts: an
 * InspirationPrudsysInteractor that the caller passes in, and a RecoUIArticleMapper taken from a
 * Provider. get asks the provider for the mapper, then passes both to newInstance, which calls the
 * constructor.
 */
package eu.alvilio.app.ui.inspiration.articleslider;

import eu.alvilio.domain.interactor.recommendation.InspirationPrudsysInteractor;
import eu.alvilio.ui.mapper.RecoUIArticleMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticleSliderInspirationRecommendationStrategy_Factory {
  private final Provider<RecoUIArticleMapper> recoUiArticleMapperProvider;

  public ArticleSliderInspirationRecommendationStrategy_Factory(
      Provider<RecoUIArticleMapper> recoUiArticleMapperProvider) {
    this.recoUiArticleMapperProvider = recoUiArticleMapperProvider;
  }

  // The interactor comes from the caller rather than the graph, so this class does not implement a
  // no-argument Factory. The mapper is requested from the provider on every call, so whether
  // strategies share one mapper depends on that provider's binding.
  public ArticleSliderInspirationRecommendationStrategy get(InspirationPrudsysInteractor interactor) {
    return newInstance(interactor, recoUiArticleMapperProvider.get());
  }

  public static ArticleSliderInspirationRecommendationStrategy_Factory create(
      Provider<RecoUIArticleMapper> recoUiArticleMapperProvider) {
    return new ArticleSliderInspirationRecommendationStrategy_Factory(recoUiArticleMapperProvider);
  }

  public static ArticleSliderInspirationRecommendationStrategy newInstance(
      InspirationPrudsysInteractor interactor, RecoUIArticleMapper recoUiArticleMapper) {
    return new ArticleSliderInspirationRecommendationStrategy(interactor, recoUiArticleMapper);
  }
}
