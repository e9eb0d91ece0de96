/*
 * Adapts ArticleSliderInspirationRecommendationStrategy_Factory to the nested
 * ArticleSliderInspirationRecommendationStrategy.Factory interface, so callers can build a
 * strategy by passing only an interactor. create(interactor) forwards to the delegate's get. The
 * two static methods wrap a single such adapter in an InstanceFactory provider.
 */
package eu.alvilio.app.ui.inspiration.articleslider;

import eu.alvilio.domain.interactor.recommendation.InspirationPrudsysInteractor;

import dagger.internal.Provider;
import dagger.internal.InstanceFactory;



@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticleSliderInspirationRecommendationStrategy_Factory_Impl implements ArticleSliderInspirationRecommendationStrategy.Factory {
  private final ArticleSliderInspirationRecommendationStrategy_Factory delegateFactory;

  ArticleSliderInspirationRecommendationStrategy_Factory_Impl(
      ArticleSliderInspirationRecommendationStrategy_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Each call goes through the shared delegate, which builds a new strategy.
  @Override
  public ArticleSliderInspirationRecommendationStrategy create(
      InspirationPrudsysInteractor interactor) {
    return delegateFactory.get(interactor);
  }

  // Only one adapter is constructed, so every get on the returned provider yields that same
  // Factory object, and the object holds the delegate passed here by reference.
  public static Provider<ArticleSliderInspirationRecommendationStrategy.Factory> create(
      ArticleSliderInspirationRecommendationStrategy_Factory delegateFactory) {
    return InstanceFactory.create(new ArticleSliderInspirationRecommendationStrategy_Factory_Impl(delegateFactory));
  }

  // Same as create, but typed as dagger.internal.Provider for callers that need that type.
  public static Provider<ArticleSliderInspirationRecommendationStrategy.Factory> createFactoryProvider(
      ArticleSliderInspirationRecommendationStrategy_Factory delegateFactory) {
    return InstanceFactory.create(new ArticleSliderInspirationRecommendationStrategy_Factory_Impl(delegateFactory));
  }
}
