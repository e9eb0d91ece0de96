/*
 * Dagger factory that creates an AdpPagerController from a LifecycleOwner and three
 * article-related use cases: detail-pager articles, page recommendations and plain article lookup.
 * get() resolves all four providers in constructor order and hands them to the static newInstance,
 * which can also be called directly with ready objects; create wraps providers without resolving
 * them. Every get() builds a new controller.
 */
package eu.alvilio.adp.pager;

import androidx.lifecycle.LifecycleOwner;

import eu.alvilio.domain.interactor.article.GetArticlesUseCase;
import eu.alvilio.domain.interactor.recommendation.GetAdpPageRecommendations;
import eu.alvilio.domain.interactor.search.GetArticlesForDetailPagerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdpPagerController_Factory implements Factory<AdpPagerController> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<GetArticlesForDetailPagerUseCase> getArticlesForDetailPagerUseCaseProvider;

  private final Provider<GetAdpPageRecommendations> getAdpPageRecommendationsProvider;

  /**
   * AdpFragment's members injector also takes a provider of this same type.
   */
  private final Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

  public AdpPagerController_Factory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<GetArticlesForDetailPagerUseCase> getArticlesForDetailPagerUseCaseProvider,
      Provider<GetAdpPageRecommendations> getAdpPageRecommendationsProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.getArticlesForDetailPagerUseCaseProvider = getArticlesForDetailPagerUseCaseProvider;
    this.getAdpPageRecommendationsProvider = getAdpPageRecommendationsProvider;
    this.getArticlesUseCaseProvider = getArticlesUseCaseProvider;
  }

  @Override
  public AdpPagerController get() {
    // Java evaluates these arguments left to right, so if one provider throws, construction stops
    // before the later providers are asked.
    return newInstance(lifecycleOwnerProvider.get(), getArticlesForDetailPagerUseCaseProvider.get(), getAdpPageRecommendationsProvider.get(), getArticlesUseCaseProvider.get());
  }

  public static AdpPagerController_Factory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<GetArticlesForDetailPagerUseCase> getArticlesForDetailPagerUseCaseProvider,
      Provider<GetAdpPageRecommendations> getAdpPageRecommendationsProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider) {
    return new AdpPagerController_Factory(lifecycleOwnerProvider, getArticlesForDetailPagerUseCaseProvider, getAdpPageRecommendationsProvider, getArticlesUseCaseProvider);
  }

  public static AdpPagerController newInstance(LifecycleOwner lifecycleOwner,
      GetArticlesForDetailPagerUseCase getArticlesForDetailPagerUseCase,
      GetAdpPageRecommendations getAdpPageRecommendations,
      GetArticlesUseCase getArticlesUseCase) {
    // The parameter order mirrors the controller's constructor; all three use-case types differ,
    // so a mix-up fails to compile instead of silently swapping them.
    return new AdpPagerController(lifecycleOwner, getArticlesForDetailPagerUseCase, getAdpPageRecommendations, getArticlesUseCase);
  }
}
