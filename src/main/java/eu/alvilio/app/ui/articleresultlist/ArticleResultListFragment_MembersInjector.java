/*
 * Fills the fields of an ArticleResultListFragment from ten stored providers. injectMembers calls
 * get() on each provider on every call and passes the results to setters. The first five go
 * through HiltBaseFragment_MembersInjector, which writes fields declared higher in the class
 * hierarchy. The other five go through this class's static setters, which assign
 * ArticleResultListFragment's own fields directly. The static setters can also be used alone to
 * set one field.
 */
package eu.alvilio.app.ui.articleresultlist;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ArticleResultListFragment_MembersInjector implements MembersInjector<ArticleResultListFragment> {
    /**
     * Each field keeps a provider rather than a value, so every injection asks the provider again.
     */
    private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;
    private final Provider<ComposeViewProvider> composeViewProvider;
    private final Provider<RxBus> eventBusProvider;
    private final Provider<Scheduler> mainThreadProvider;
    private final Provider<ArticleResultListNavigator> navigatorProvider;
    private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;
    private final Provider<TrackingFacade> trackingFacadeProvider;
    private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;
    private final Provider<WishlistInteractor> wishlistInteractorProvider;
    private final Provider<ConfigPreferences> configPreferencesProvider;

    /**
     * Parameters follow the constructor's order, which is not the field declaration order. Since
     * every type is distinct, a mismatch fails to compile rather than crossing values.
     */
    public static MembersInjector<ArticleResultListFragment> create(Provider<TrackingFacade> trackingFacade, Provider<RxBus> eventBus, Provider<Scheduler> mainThread, Provider<ApplicationPreferencesRepository> applicationPreferences, Provider<ComposeViewProvider> composeViewProvider, Provider<InjectingSavedStateViewModelFactory> viewModelFactory, Provider<DispatchingAndroidInjector> supportFragmentInjector, Provider<ConfigPreferences> configPreferences, Provider<WishlistInteractor> wishlistInteractorProvider, Provider<ArticleResultListNavigator> navigatorProvider) {
        return new ArticleResultListFragment_MembersInjector(trackingFacade, eventBus, mainThread, applicationPreferences, composeViewProvider, viewModelFactory, supportFragmentInjector, configPreferences, wishlistInteractorProvider, navigatorProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ArticleResultListFragment instance) {
        // Base-class fields are filled before the subclass's own. Whether repeated injections
        // share an object depends on how each provider is bound, not on this class.
        HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, this.trackingFacadeProvider.get());
        HiltBaseFragment_MembersInjector.injectEventBus(instance, this.eventBusProvider.get());
        HiltBaseFragment_MembersInjector.injectMainThread(instance, this.mainThreadProvider.get());
        HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, this.applicationPreferencesProvider.get());
        HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, this.composeViewProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
        injectConfigPreferences(instance, this.configPreferencesProvider.get());
        injectWishlistInteractor(instance, this.wishlistInteractorProvider.get());
        injectNavigator(instance, this.navigatorProvider.get());
    }

    /**
     * Only stores the providers, so nothing in the graph is resolved until injectMembers runs.
     */
    public ArticleResultListFragment_MembersInjector(Provider<TrackingFacade> trackingFacade, Provider<RxBus> eventBus, Provider<Scheduler> mainThread, Provider<ApplicationPreferencesRepository> applicationPreferences, Provider<ComposeViewProvider> composeViewProvider, Provider<InjectingSavedStateViewModelFactory> viewModelFactory, Provider<DispatchingAndroidInjector> supportFragmentInjector, Provider<ConfigPreferences> configPreferences, Provider<WishlistInteractor> wishlistInteractorProvider, Provider<ArticleResultListNavigator> navigatorProvider) {
        this.trackingFacadeProvider = trackingFacade;
        this.eventBusProvider = eventBus;
        this.mainThreadProvider = mainThread;
        this.applicationPreferencesProvider = applicationPreferences;
        this.composeViewProvider = composeViewProvider;
        this.viewModelFactoryProvider = viewModelFactory;
        this.supportFragmentInjectorProvider = supportFragmentInjector;
        this.configPreferencesProvider = configPreferences;
        this.wishlistInteractorProvider = wishlistInteractorProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Assigns the field with no null check, so the field must be visible from this package. The
     * same holds for the setters below.
     */
    public static void injectViewModelFactory(ArticleResultListFragment instance, InjectingSavedStateViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Like the other setters, this overwrites any value already in the field.
     */
    public static void injectSupportFragmentInjector(ArticleResultListFragment instance, DispatchingAndroidInjector supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }

    public static void injectConfigPreferences(ArticleResultListFragment instance, ConfigPreferences configPreferences) {
        instance.configPreferences = configPreferences;
    }

    public static void injectWishlistInteractor(ArticleResultListFragment instance, WishlistInteractor wishlistInteractor) {
        instance.wishlistInteractor = wishlistInteractor;
    }

    public static void injectNavigator(ArticleResultListFragment instance, ArticleResultListNavigator navigator) {
        instance.navigator = navigator;
    }
}
