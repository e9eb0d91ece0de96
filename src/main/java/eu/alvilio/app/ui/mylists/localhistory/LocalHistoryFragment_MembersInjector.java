/*
 * Fills the injectable fields of an already constructed LocalHistoryFragment from eleven Provider
 * instances held since construction. injectMembers first hands five values to
 * HiltBaseFragment_MembersInjector for the fields the fragment inherits, then sets the fragment's
 * own six fields through the static inject methods below. Each Provider is queried once per
 * injectMembers call, so whether two fragments share an object depends only on how that Provider
 * is bound. The static setters write the fields directly, so those fields must be visible from
 * this package, and any setter can be called alone to set a single field.
 */
package eu.alvilio.app.ui.mylists.localhistory;

import dagger.MembersInjector;

import eu.alvilio.app.ui.mylists.MyListsNavigator;
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.mapper.UIArticleMapper;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds no state besides the final Provider references, so one injector can serve any number of
 * fragments, each getting values from fresh get() calls.
 */
public final class LocalHistoryFragment_MembersInjector implements MembersInjector<LocalHistoryFragment> {

    /**
     * The first five providers feed fields declared in the fragment's base class; they are passed
     * to HiltBaseFragment_MembersInjector rather than assigned here.
     */
    private final Provider<TrackingFacade> trackingFacadeProvider;

    private final Provider<RxBus> eventBusProvider;

    private final Provider<Scheduler> mainThreadProvider;

    private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

    private final Provider<ComposeViewProvider> composeViewProvider;

    private final Provider<WishlistInteractor> defaultWishlistInteractorProvider;

    private final Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider;

    private final Provider<LocalHistoryManager> localHistoryManagerProvider;

    private final Provider<FeatureConfig> featureConfigProvider;

    private final Provider<MyListsNavigator> navigatorProvider;

    private final Provider<UIArticleMapper> uiArticleMapperProvider;

    /**
     * Stores each Provider without calling it, so no dependency is created until injectMembers
     * runs. All eleven Provider types differ, so passing them in the wrong order fails to compile
     * instead of silently swapping values.
     */
    public LocalHistoryFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider, Provider<ApplicationPreferencesRepository> applicationPreferencesProvider, Provider<ComposeViewProvider> composeViewProvider, Provider<WishlistInteractor> defaultWishlistInteractorProvider, Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider, Provider<LocalHistoryManager> localHistoryManagerProvider, Provider<FeatureConfig> featureConfigProvider, Provider<MyListsNavigator> navigatorProvider, Provider<UIArticleMapper> uiArticleMapperProvider) {
        this.trackingFacadeProvider = trackingFacadeProvider;
        this.eventBusProvider = eventBusProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.applicationPreferencesProvider = applicationPreferencesProvider;
        this.composeViewProvider = composeViewProvider;
        this.defaultWishlistInteractorProvider = defaultWishlistInteractorProvider;
        this.addArticleListToCartUseCaseProvider = addArticleListToCartUseCaseProvider;
        this.localHistoryManagerProvider = localHistoryManagerProvider;
        this.featureConfigProvider = featureConfigProvider;
        this.navigatorProvider = navigatorProvider;
        this.uiArticleMapperProvider = uiArticleMapperProvider;
    }

    /**
     * Static equivalent of the constructor that returns the interface type, so callers depend only
     * on MembersInjector.
     */
    public static MembersInjector<LocalHistoryFragment> create(Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider, Provider<ApplicationPreferencesRepository> applicationPreferencesProvider, Provider<ComposeViewProvider> composeViewProvider, Provider<WishlistInteractor> defaultWishlistInteractorProvider, Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider, Provider<LocalHistoryManager> localHistoryManagerProvider, Provider<FeatureConfig> featureConfigProvider, Provider<MyListsNavigator> navigatorProvider, Provider<UIArticleMapper> uiArticleMapperProvider) {
        return new LocalHistoryFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, defaultWishlistInteractorProvider, addArticleListToCartUseCaseProvider, localHistoryManagerProvider, featureConfigProvider, navigatorProvider, uiArticleMapperProvider);
    }

    /**
     * Base-class fields are set before the fragment's own, in this fixed order. If any Provider
     * throws, the fields already assigned stay set and the remaining ones are left untouched.
     */
    @Override
    public void injectMembers(LocalHistoryFragment instance) {
        HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
        HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
        HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
        HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
        // The fragment's own fields start here; their order is not significant for correctness,
        // because each setter is an independent single assignment.
        injectDefaultWishlistInteractor(instance, defaultWishlistInteractorProvider.get());
        injectAddArticleListToCartUseCase(instance, addArticleListToCartUseCaseProvider.get());
        injectLocalHistoryManager(instance, localHistoryManagerProvider.get());
        injectFeatureConfig(instance, featureConfigProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectUiArticleMapper(instance, uiArticleMapperProvider.get());
    }

    /**
     * Each static setter performs one plain assignment with no null check, so a null returned by a
     * Provider lands in the field as is.
     */
    public static void injectAddArticleListToCartUseCase(LocalHistoryFragment instance, AddArticleListToCartUseCase addArticleListToCartUseCase) {
        instance.addArticleListToCartUseCase = addArticleListToCartUseCase;
    }

    public static void injectDefaultWishlistInteractor(LocalHistoryFragment instance, WishlistInteractor defaultWishlistInteractor) {
        instance.defaultWishlistInteractor = defaultWishlistInteractor;
    }

    public static void injectFeatureConfig(LocalHistoryFragment instance, FeatureConfig featureConfig) {
        instance.featureConfig = featureConfig;
    }

    public static void injectLocalHistoryManager(LocalHistoryFragment instance, LocalHistoryManager localHistoryManager) {
        instance.localHistoryManager = localHistoryManager;
    }

    public static void injectNavigator(LocalHistoryFragment instance, MyListsNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectUiArticleMapper(LocalHistoryFragment instance, UIArticleMapper uiArticleMapper) {
        instance.uiArticleMapper = uiArticleMapper;
    }
}
