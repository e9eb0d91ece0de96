/*
 * Builds InspirationViewModel objects in two steps. First, seventeen providers are fixed once,
 * through the constructor or the static create. Then each get(SavedStateHandle) resolves them and
 * hands their values, followed by the handle, to newInstance, which calls the view model
 * constructor. InspirationViewModel_Factory_Impl wraps an instance of this class so callers see
 * only a create(SavedStateHandle) method. Every field is final and set once, so one factory can
 * serve any number of get calls, each producing a new view model.
 */
package eu.alvilio.app.ui.inspiration;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.app.ui.inspiration.articleslider.ArticleSliderInspirationRecommendationStrategy;
import eu.alvilio.data.util.WifiStateProvider;
import eu.alvilio.domain.interactor.CompletableUseCase;
import eu.alvilio.domain.interactor.banner.GetBannerUseCase;
import eu.alvilio.domain.interactor.bestseller.GetBestsellerUseCase;
import eu.alvilio.domain.interactor.bookseller.GetFavoriteBooksellerForInspiration;
import eu.alvilio.domain.interactor.cart.LoadCartUseCase;
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.inspiration.InspirationUpdateNecessaryUseCase;
import eu.alvilio.domain.interactor.navigation.GetProductLineTopLevelUseCase;
import eu.alvilio.domain.interactor.recommendation.InspirationPrudsysInteractor;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.ui.articleslider.ArticleSliderStateHolderFactory;

import javax.inject.Provider;

/**
 * Unlike InspirationNavigator_Factory, this does not implement Factory. Building a view model
 * needs one value of type SavedStateHandle that no provider here supplies, so the caller must pass it in at
 * creation time. The seventeen providers stay untouched until get() is called.
 */
public final class InspirationViewModel_Factory {
  /**
   * Every provider field is final and assigned only in the constructor, and none is called there.
   * The cost and side effects of resolving a dependency therefore fall on each get call instead.
   */
  private final Provider<InspirationPrudsysInteractor> inspirationPrudsysInteractorProvider;

  private final Provider<GetFavoriteBooksellerForInspiration> getFavoriteBooksellerForInspirationProvider;

  private final Provider<InspirationUpdateNecessaryUseCase> inspirationUpdateNecessaryProvider;

  /**
   * The field name speaks of navigation while its type is GetProductLineTopLevelUseCase. The value
   * passed on is whatever that provider returns, and it lands as the fourth constructor argument,
   * named gpltluc in newInstance.
   */
  private final Provider<GetProductLineTopLevelUseCase> getTopLevelNavigationUseCaseProvider;

  /**
   * userPrefsProvider and configPrefsProvider supply two separate types, UserPreferences and
   * ConfigPreferences, which reach the view model as the fifth and sixth arguments.
   */
  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<ConfigPreferences> configPrefsProvider;

  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  /**
   * Resolving this provider yields the WifiStateProvider object itself, which is handed to the
   * view model. No wifi state is read in this class.
   */
  private final Provider<WifiStateProvider> wifiProvider;

  private final Provider<GetBannerUseCase> getBannerUseCaseProvider;

  private final Provider<GetBestsellerUseCase> getBestsellerUseCaseProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider;

  private final Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider;

  /**
   * Supplies the nested Factory of ArticleSliderInspirationRecommendationStrategy rather than a
   * strategy, so the view model receives that factory and not a finished strategy.
   */
  private final Provider<ArticleSliderInspirationRecommendationStrategy.Factory> recommendationStrategyFactoryProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider;

  /**
   * The type argument String is part of the requested type, so only a provider of
   * CompletableUseCase<String> fits here. Its get() result is passed to the view model as the
   * parameter named cuc in newInstance.
   */
  private final Provider<CompletableUseCase<String>> updateProvIdByBooksellerUseCaseProvider;

  /**
   * Stores the seventeen providers by position with no null checks. A null provider only shows up
   * as a NullPointerException when get is first called.
   */
  public InspirationViewModel_Factory(
      Provider<InspirationPrudsysInteractor> inspirationPrudsysInteractorProvider,
      Provider<GetFavoriteBooksellerForInspiration> getFavoriteBooksellerForInspirationProvider,
      Provider<InspirationUpdateNecessaryUseCase> inspirationUpdateNecessaryProvider,
      Provider<GetProductLineTopLevelUseCase> getTopLevelNavigationUseCaseProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<ConfigPreferences> configPrefsProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<WifiStateProvider> wifiProvider,
      Provider<GetBannerUseCase> getBannerUseCaseProvider,
      Provider<GetBestsellerUseCase> getBestsellerUseCaseProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider,
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider,
      Provider<ArticleSliderInspirationRecommendationStrategy.Factory> recommendationStrategyFactoryProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider,
      Provider<CompletableUseCase<String>> updateProvIdByBooksellerUseCaseProvider) {
    this.inspirationPrudsysInteractorProvider = inspirationPrudsysInteractorProvider;
    this.getFavoriteBooksellerForInspirationProvider = getFavoriteBooksellerForInspirationProvider;
    this.inspirationUpdateNecessaryProvider = inspirationUpdateNecessaryProvider;
    this.getTopLevelNavigationUseCaseProvider = getTopLevelNavigationUseCaseProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.configPrefsProvider = configPrefsProvider;
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.wifiProvider = wifiProvider;
    this.getBannerUseCaseProvider = getBannerUseCaseProvider;
    this.getBestsellerUseCaseProvider = getBestsellerUseCaseProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.articleSliderStateHolderFactoryProvider = articleSliderStateHolderFactoryProvider;
    this.isMandantFeatureFlagEnabledUseCaseProvider = isMandantFeatureFlagEnabledUseCaseProvider;
    this.recommendationStrategyFactoryProvider = recommendationStrategyFactoryProvider;
    this.applicationPreferencesRepositoryProvider = applicationPreferencesRepositoryProvider;
    this.updateProvIdByBooksellerUseCaseProvider = updateProvIdByBooksellerUseCaseProvider;
  }

  /**
   * Resolves all seventeen providers on every call, then appends the caller's SavedStateHandle as the last
   * constructor argument. The SavedStateHandle is not kept, so each call uses only the one it was given. If any
   * provider throws, no view model is built.
   */
  public InspirationViewModel get(SavedStateHandle savedStateHandle) {
    // The arguments are evaluated left to right, so the providers run in field order and
    // savedStateHandle is appended without being touched. For example, if the fourth provider,
    // getTopLevelNavigationUseCaseProvider, throws, the three values already resolved are dropped
    // and the remaining thirteen providers are never called.
    return newInstance(inspirationPrudsysInteractorProvider.get(), getFavoriteBooksellerForInspirationProvider.get(), inspirationUpdateNecessaryProvider.get(), getTopLevelNavigationUseCaseProvider.get(), userPrefsProvider.get(), configPrefsProvider.get(), loadCartUseCaseProvider.get(), wishlistInteractorProvider.get(), wifiProvider.get(), getBannerUseCaseProvider.get(), getBestsellerUseCaseProvider.get(), featureConfigProvider.get(), articleSliderStateHolderFactoryProvider.get(), isMandantFeatureFlagEnabledUseCaseProvider.get(), recommendationStrategyFactoryProvider.get(), applicationPreferencesRepositoryProvider.get(), updateProvIdByBooksellerUseCaseProvider.get(), savedStateHandle);
  }

  /**
   * Static shorthand for the constructor, with the same seventeen providers in the same order.
   * Each call returns a new factory and resolves nothing.
   */
  public static InspirationViewModel_Factory create(
      Provider<InspirationPrudsysInteractor> inspirationPrudsysInteractorProvider,
      Provider<GetFavoriteBooksellerForInspiration> getFavoriteBooksellerForInspirationProvider,
      Provider<InspirationUpdateNecessaryUseCase> inspirationUpdateNecessaryProvider,
      Provider<GetProductLineTopLevelUseCase> getTopLevelNavigationUseCaseProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<ConfigPreferences> configPrefsProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<WifiStateProvider> wifiProvider,
      Provider<GetBannerUseCase> getBannerUseCaseProvider,
      Provider<GetBestsellerUseCase> getBestsellerUseCaseProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider,
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider,
      Provider<ArticleSliderInspirationRecommendationStrategy.Factory> recommendationStrategyFactoryProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider,
      Provider<CompletableUseCase<String>> updateProvIdByBooksellerUseCaseProvider) {
    return new InspirationViewModel_Factory(inspirationPrudsysInteractorProvider, getFavoriteBooksellerForInspirationProvider, inspirationUpdateNecessaryProvider, getTopLevelNavigationUseCaseProvider, userPrefsProvider, configPrefsProvider, loadCartUseCaseProvider, wishlistInteractorProvider, wifiProvider, getBannerUseCaseProvider, getBestsellerUseCaseProvider, featureConfigProvider, articleSliderStateHolderFactoryProvider, isMandantFeatureFlagEnabledUseCaseProvider, recommendationStrategyFactoryProvider, applicationPreferencesRepositoryProvider, updateProvIdByBooksellerUseCaseProvider);
  }

  /**
   * Static so a view model can be built from already resolved dependencies, such as hand-made
   * instances, without any provider. The last parameter, owner, receives the SavedStateHandle passed to get(). It
   * must stay last to match that call.
   */
  public static InspirationViewModel newInstance(InspirationPrudsysInteractor interactor,
      GetFavoriteBooksellerForInspiration inspiration, InspirationUpdateNecessaryUseCase iunuc,
      GetProductLineTopLevelUseCase gpltluc, UserPreferences preferences,
      ConfigPreferences configPreferences, LoadCartUseCase lcuc,
      WishlistInteractor wishlistInteractor, WifiStateProvider wifiStateProvider,
      GetBannerUseCase bannerUseCase, GetBestsellerUseCase bestsellerUseCase, FeatureConfig config,
      ArticleSliderStateHolderFactory factory, IsMandantFeatureFlagEnabledUseCase imffeuc,
      ArticleSliderInspirationRecommendationStrategy.Factory recommendationStrategyFactory,
      ApplicationPreferencesRepository repository, CompletableUseCase<String> cuc, SavedStateHandle owner) {
    // Arguments reach the InspirationViewModel constructor by position only, so the other
    // seventeen must follow that constructor's parameter list as well.
    return new InspirationViewModel(interactor, inspiration, iunuc, gpltluc, preferences, configPreferences, lcuc, wishlistInteractor, wifiStateProvider, bannerUseCase, bestsellerUseCase, config, factory, imffeuc, recommendationStrategyFactory, repository, cuc, owner);
  }
}
