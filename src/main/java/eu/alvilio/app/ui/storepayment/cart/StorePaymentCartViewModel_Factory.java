/*
 * Builds StorePaymentCartViewModel instances from eight dependencies. These are the four
 * store-payment article interactors, GetStoreInfoUseCase, StorePaymentPreferencesRepository,
 * TrackingFacade and FeatureConfig. get resolves every provider and hands the values to
 * newInstance, the one place here that calls the view model's constructor. The factory keeps only
 * provider references, so it holds no view model and returns a new one from every get.
 */
package eu.alvilio.app.ui.storepayment.cart;

import eu.alvilio.domain.interactor.storeinfo.GetStoreInfoUseCase;
import eu.alvilio.domain.interactor.storepayment.GetStorePaymentArticles;
import eu.alvilio.domain.interactor.storepayment.RemoveStorePaymentArticle;
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentArticle;
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentDeletedSoft;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorePaymentCartViewModel_Factory implements Factory<StorePaymentCartViewModel> {
  // The field order mirrors the view model's constructor parameters, which keeps get, create and
  // newInstance easy to check against each other.
  private final Provider<GetStorePaymentArticles> getStorePaymentArticlesProvider;

  private final Provider<RemoveStorePaymentArticle> removeStorePaymentArticleProvider;

  private final Provider<UpdateStorePaymentArticle> updateStorePaymentArticleProvider;

  private final Provider<UpdateStorePaymentDeletedSoft> updateStorePaymentDeletedSoftProvider;

  private final Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider;

  private final Provider<StorePaymentPreferencesRepository> storePaymentPreferencesRepositoryProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public StorePaymentCartViewModel_Factory(
      Provider<GetStorePaymentArticles> getStorePaymentArticlesProvider,
      Provider<RemoveStorePaymentArticle> removeStorePaymentArticleProvider,
      Provider<UpdateStorePaymentArticle> updateStorePaymentArticleProvider,
      Provider<UpdateStorePaymentDeletedSoft> updateStorePaymentDeletedSoftProvider,
      Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider,
      Provider<StorePaymentPreferencesRepository> storePaymentPreferencesRepositoryProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.getStorePaymentArticlesProvider = getStorePaymentArticlesProvider;
    this.removeStorePaymentArticleProvider = removeStorePaymentArticleProvider;
    this.updateStorePaymentArticleProvider = updateStorePaymentArticleProvider;
    this.updateStorePaymentDeletedSoftProvider = updateStorePaymentDeletedSoftProvider;
    this.getStoreInfoUseCaseProvider = getStoreInfoUseCaseProvider;
    this.storePaymentPreferencesRepositoryProvider = storePaymentPreferencesRepositoryProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  // All eight providers are resolved, in constructor order, before newInstance runs. An exception
  // from any provider therefore leaves no partly built view model, and each successful call yields
  // a new StorePaymentCartViewModel.
  @Override
  public StorePaymentCartViewModel get() {
    return newInstance(getStorePaymentArticlesProvider.get(), removeStorePaymentArticleProvider.get(), updateStorePaymentArticleProvider.get(), updateStorePaymentDeletedSoftProvider.get(), getStoreInfoUseCaseProvider.get(), storePaymentPreferencesRepositoryProvider.get(), trackingFacadeProvider.get(), featureConfigProvider.get());
  }

  // Only wraps the providers. Nothing is resolved when the factory is created; the providers are
  // first asked in get.
  public static StorePaymentCartViewModel_Factory create(
      Provider<GetStorePaymentArticles> getStorePaymentArticlesProvider,
      Provider<RemoveStorePaymentArticle> removeStorePaymentArticleProvider,
      Provider<UpdateStorePaymentArticle> updateStorePaymentArticleProvider,
      Provider<UpdateStorePaymentDeletedSoft> updateStorePaymentDeletedSoftProvider,
      Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider,
      Provider<StorePaymentPreferencesRepository> storePaymentPreferencesRepositoryProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new StorePaymentCartViewModel_Factory(getStorePaymentArticlesProvider, removeStorePaymentArticleProvider, updateStorePaymentArticleProvider, updateStorePaymentDeletedSoftProvider, getStoreInfoUseCaseProvider, storePaymentPreferencesRepositoryProvider, trackingFacadeProvider, featureConfigProvider);
  }

  // Direct construction path that skips the providers, usable by callers that already hold the
  // dependencies. The parameter order must stay aligned with the view model constructor, and the
  // arguments are passed on without null checks.
  public static StorePaymentCartViewModel newInstance(
      GetStorePaymentArticles getStorePaymentArticles,
      RemoveStorePaymentArticle removeStorePaymentArticle,
      UpdateStorePaymentArticle updateStorePaymentArticle,
      UpdateStorePaymentDeletedSoft updateStorePaymentDeletedSoft,
      GetStoreInfoUseCase getStoreInfoUseCase,
      StorePaymentPreferencesRepository storePaymentPreferencesRepository,
      TrackingFacade trackingFacade, FeatureConfig featureConfig) {
    return new StorePaymentCartViewModel(getStorePaymentArticles, removeStorePaymentArticle, updateStorePaymentArticle, updateStorePaymentDeletedSoft, getStoreInfoUseCase, storePaymentPreferencesRepository, trackingFacade, featureConfig);
  }
}
