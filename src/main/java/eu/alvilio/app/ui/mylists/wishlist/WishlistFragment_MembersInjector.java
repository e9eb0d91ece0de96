/*
 * Populates the injectable fields of an existing WishlistFragment from seventeen Providers
 * captured at construction. injectMembers first passes five values to
 * HiltBaseFragment_MembersInjector for the inherited fields, then assigns the twelve fields the
 * fragment declares through the static setters below. Every Provider is asked once per
 * injectMembers call, so a dependency is created only when a fragment is injected, and sharing
 * between fragments depends on each Provider's binding. The setters assign package-visible fields
 * directly and can be used on their own to set one field. Apart from the extra wishlist
 * dependencies, the pattern matches the local-history fragment's injector.
 */
package eu.alvilio.app.ui.mylists.wishlist;

import b5.ShareWishlistOpener;

import dagger.MembersInjector;

import eu.alvilio.app.ui.mylists.MyListsNavigator;
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase;
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.articleslider.ArticleSliderStateHolderFactory;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.infobanner.DigitalArticleSmallBannerController;
import eu.alvilio.ui.mapper.UIArticleMapper;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds nothing but the final Provider references, so a single instance may inject many fragments,
 * and each injection draws its own values.
 */
public final class WishlistFragment_MembersInjector implements MembersInjector<WishlistFragment> {

    /**
     * Providers for the five inherited fields come first and are handed to
     * HiltBaseFragment_MembersInjector, not assigned by this class.
     */
    private final Provider<TrackingFacade> trackingFacadeProvider;

    private final Provider<RxBus> eventBusProvider;

    /**
     * The Scheduler is resolved like any other value; this injector does not pick a thread itself.
     */
    private final Provider<Scheduler> mainThreadProvider;

    private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

    private final Provider<ComposeViewProvider> composeViewProvider;

    /**
     * The remaining twelve providers map one to one onto the fragment's own fields, each with a
     * matching static setter below.
     */
    private final Provider<WishlistInteractor> defaultWishlistInteractorProvider;

    /**
     * The strategy type's constructor takes a last-seen recommendations use case and a
     * RecoUIArticleMapper, as its factory in this package shows; here the value is only forwarded.
     */
    private final Provider<ArticleSliderLastSeenRecommendationsStrategy> articleSliderLastSeenRecommendationsStrategyProvider;

    private final Provider<ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider;

    private final Provider<UserPreferences> userPrefsProvider;

    private final Provider<ConfigPreferences> configPreferencesProvider;

    private final Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider;

    private final Provider<DigitalArticleSmallBannerController> digitalArticleSmallBannerControllerProvider;

    private final Provider<FeatureConfig> featureConfigProvider;

    /**
     * The navigator field uses the same MyListsNavigator type as the local-history fragment's
     * injector.
     */
    private final Provider<MyListsNavigator> navigatorProvider;

    private final Provider<UIArticleMapper> uiArticleMapperProvider;

    private final Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider;

    private final Provider<ShareWishlistOpener> shareWishlistOpenerProvider;

    /**
     * Seventeen parameters in a fixed order that create forwards unchanged. Because every Provider
     * type differs, a misordered call fails to compile rather than silently swapping values.
     */
    public WishlistFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider, Provider<ApplicationPreferencesRepository> applicationPreferencesProvider, Provider<ComposeViewProvider> composeViewProvider, Provider<WishlistInteractor> defaultWishlistInteractorProvider, Provider<ArticleSliderLastSeenRecommendationsStrategy> articleSliderLastSeenRecommendationsStrategyProvider, Provider<ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider, Provider<UserPreferences> userPrefsProvider, Provider<ConfigPreferences> configPreferencesProvider, Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider, Provider<DigitalArticleSmallBannerController> digitalArticleSmallBannerControllerProvider, Provider<FeatureConfig> featureConfigProvider, Provider<MyListsNavigator> navigatorProvider, Provider<UIArticleMapper> uiArticleMapperProvider, Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider, Provider<ShareWishlistOpener> shareWishlistOpenerProvider) {
        this.trackingFacadeProvider = trackingFacadeProvider;
        this.eventBusProvider = eventBusProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.applicationPreferencesProvider = applicationPreferencesProvider;
        this.composeViewProvider = composeViewProvider;
        // These assignments only store references; no Provider.get runs during construction.
        this.defaultWishlistInteractorProvider = defaultWishlistInteractorProvider;
        this.articleSliderLastSeenRecommendationsStrategyProvider = articleSliderLastSeenRecommendationsStrategyProvider;
        this.articleSliderStateHolderFactoryProvider = articleSliderStateHolderFactoryProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.configPreferencesProvider = configPreferencesProvider;
        this.storeInfoPreferencesControllerProvider = storeInfoPreferencesControllerProvider;
        this.digitalArticleSmallBannerControllerProvider = digitalArticleSmallBannerControllerProvider;
        this.featureConfigProvider = featureConfigProvider;
        this.navigatorProvider = navigatorProvider;
        this.uiArticleMapperProvider = uiArticleMapperProvider;
        this.addArticleListToCartUseCaseProvider = addArticleListToCartUseCaseProvider;
        this.shareWishlistOpenerProvider = shareWishlistOpenerProvider;
    }

    /**
     * Static counterpart of the constructor that returns the MembersInjector interface and adds no
     * checks of its own.
     */
    public static MembersInjector<WishlistFragment> create(Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider, Provider<ApplicationPreferencesRepository> applicationPreferencesProvider, Provider<ComposeViewProvider> composeViewProvider, Provider<WishlistInteractor> defaultWishlistInteractorProvider, Provider<ArticleSliderLastSeenRecommendationsStrategy> articleSliderLastSeenRecommendationsStrategyProvider, Provider<ArticleSliderStateHolderFactory> articleSliderStateHolderFactoryProvider, Provider<UserPreferences> userPrefsProvider, Provider<ConfigPreferences> configPreferencesProvider, Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider, Provider<DigitalArticleSmallBannerController> digitalArticleSmallBannerControllerProvider, Provider<FeatureConfig> featureConfigProvider, Provider<MyListsNavigator> navigatorProvider, Provider<UIArticleMapper> uiArticleMapperProvider, Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider, Provider<ShareWishlistOpener> shareWishlistOpenerProvider) {
        return new WishlistFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, defaultWishlistInteractorProvider, articleSliderLastSeenRecommendationsStrategyProvider, articleSliderStateHolderFactoryProvider, userPrefsProvider, configPreferencesProvider, storeInfoPreferencesControllerProvider, digitalArticleSmallBannerControllerProvider, featureConfigProvider, navigatorProvider, uiArticleMapperProvider, addArticleListToCartUseCaseProvider, shareWishlistOpenerProvider);
    }

    /**
     * Order matters when a Provider fails: inherited fields are set first, and an exception from
     * any get leaves earlier fields assigned and later ones untouched. There is no null check, so
     * a null result is stored as is.
     */
    @Override
    public void injectMembers(WishlistFragment instance) {
        HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
        HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
        HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
        HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
        // The fragment's own fields start here; the wishlist interactor is set before the
        // recommendation strategy and slider factory, though each setter is an independent
        // assignment.
        injectDefaultWishlistInteractor(instance, defaultWishlistInteractorProvider.get());
        injectArticleSliderLastSeenRecommendationsStrategy(instance, articleSliderLastSeenRecommendationsStrategyProvider.get());
        injectArticleSliderStateHolderFactory(instance, articleSliderStateHolderFactoryProvider.get());
        injectUserPrefs(instance, userPrefsProvider.get());
        injectConfigPreferences(instance, configPreferencesProvider.get());
        injectStoreInfoPreferencesController(instance, storeInfoPreferencesControllerProvider.get());
        injectDigitalArticleSmallBannerController(instance, digitalArticleSmallBannerControllerProvider.get());
        injectFeatureConfig(instance, featureConfigProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectUiArticleMapper(instance, uiArticleMapperProvider.get());
        injectAddArticleListToCartUseCase(instance, addArticleListToCartUseCaseProvider.get());
        // ShareWishlistOpener is resolved last, so a failure here is the only one that leaves
        // every other field already populated.
        injectShareWishlistOpener(instance, shareWishlistOpenerProvider.get());
    }

    /**
     * Each static setter is a single field assignment that needs no injector instance, for example
     * to replace one dependency on a fragment in a test.
     */
    public static void injectAddArticleListToCartUseCase(WishlistFragment instance, AddArticleListToCartUseCase addArticleListToCartUseCase) {
        instance.addArticleListToCartUseCase = addArticleListToCartUseCase;
    }

    public static void injectArticleSliderLastSeenRecommendationsStrategy(WishlistFragment instance, ArticleSliderLastSeenRecommendationsStrategy articleSliderLastSeenRecommendationsStrategy) {
        instance.articleSliderLastSeenRecommendationsStrategy = articleSliderLastSeenRecommendationsStrategy;
    }

    public static void injectArticleSliderStateHolderFactory(WishlistFragment instance, ArticleSliderStateHolderFactory articleSliderStateHolderFactory) {
        instance.articleSliderStateHolderFactory = articleSliderStateHolderFactory;
    }

    public static void injectConfigPreferences(WishlistFragment instance, ConfigPreferences configPreferences) {
        instance.configPreferences = configPreferences;
    }

    public static void injectDefaultWishlistInteractor(WishlistFragment instance, WishlistInteractor defaultWishlistInteractor) {
        instance.defaultWishlistInteractor = defaultWishlistInteractor;
    }

    public static void injectDigitalArticleSmallBannerController(WishlistFragment instance, DigitalArticleSmallBannerController digitalArticleSmallBannerController) {
        instance.digitalArticleSmallBannerController = digitalArticleSmallBannerController;
    }

    public static void injectFeatureConfig(WishlistFragment instance, FeatureConfig featureConfig) {
        instance.featureConfig = featureConfig;
    }

    public static void injectNavigator(WishlistFragment instance, MyListsNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectShareWishlistOpener(WishlistFragment instance, ShareWishlistOpener shareWishlistOpener) {
        instance.shareWishlistOpener = shareWishlistOpener;
    }

    public static void injectStoreInfoPreferencesController(WishlistFragment instance, StoreInfoPreferencesController storeInfoPreferencesController) {
        instance.storeInfoPreferencesController = storeInfoPreferencesController;
    }

    public static void injectUiArticleMapper(WishlistFragment instance, UIArticleMapper uiArticleMapper) {
        instance.uiArticleMapper = uiArticleMapper;
    }

    /**
     * The setters are listed alphabetically by field, not in injectMembers order, so moving them
     * around changes nothing at runtime.
     */
    public static void injectUserPrefs(WishlistFragment instance, UserPreferences userPrefs) {
        instance.userPrefs = userPrefs;
    }
}
