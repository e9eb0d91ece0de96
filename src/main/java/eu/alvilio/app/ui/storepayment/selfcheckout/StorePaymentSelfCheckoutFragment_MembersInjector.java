/*
 * Fills the dependency fields of a StorePaymentSelfCheckoutFragment from eight providers held by
 * one injector object. The constructor and create only store the providers, and nothing is
 * resolved until injectMembers runs. That method calls get on each provider and sends five values
 * through HiltBaseFragment_MembersInjector for the fields the fragment inherits. The last three go
 * through this class's own static setters, which write straight into fields of the fragment, so
 * those fields must be reachable from this package.
 */
package eu.alvilio.app.ui.storepayment.selfcheckout;

import dagger.MembersInjector;

import eu.alvilio.app.ui.storepayment.StorePaymentNavigator;
import eu.alvilio.app.ui.storepayment.StorePaymentViewModel;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StorePaymentSelfCheckoutFragment_MembersInjector implements MembersInjector<StorePaymentSelfCheckoutFragment> {
    /**
     * Each provider field is final and set once in the constructor, and get is called on it again
     * every time injectMembers runs, so whether two fragments share a value depends on the
     * provider, not on this class.
     */
    private final Provider<TrackingFacade> trackingFacadeProvider;

    private final Provider<RxBus> eventBusProvider;

    private final Provider<Scheduler> mainThreadProvider;

    private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

    private final Provider<ComposeViewProvider> composeViewProvider;

    /**
     * Typed on StorePaymentViewModel and written into sharedDaggerViewModelFactory, while
     * viewModelFactoryProvider below feeds the separate viewModelFactory field.
     */
    private final Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider;

    private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

    private final Provider<StorePaymentNavigator> storePaymentNavigatorProvider;

    public StorePaymentSelfCheckoutFragment_MembersInjector(
            Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
            Provider<Scheduler> mainThreadProvider,
            Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
            Provider<ComposeViewProvider> composeViewProvider,
            Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider,
            Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
            Provider<StorePaymentNavigator> storePaymentNavigatorProvider) {
        this.trackingFacadeProvider = trackingFacadeProvider;
        this.eventBusProvider = eventBusProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.applicationPreferencesProvider = applicationPreferencesProvider;
        this.composeViewProvider = composeViewProvider;
        this.sharedDaggerViewModelFactoryProvider = sharedDaggerViewModelFactoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.storePaymentNavigatorProvider = storePaymentNavigatorProvider;
    }

    /**
     * Passes the eight providers straight to the constructor in the same order, so each argument
     * position decides which field that provider fills.
     */
    public static MembersInjector<StorePaymentSelfCheckoutFragment> create(
            javax.inject.Provider<TrackingFacade> trackingFacadeProvider,
            javax.inject.Provider<RxBus> eventBusProvider,
            javax.inject.Provider<Scheduler> mainThreadProvider,
            javax.inject.Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
            javax.inject.Provider<ComposeViewProvider> composeViewProvider,
            javax.inject.Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider,
            javax.inject.Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
            javax.inject.Provider<StorePaymentNavigator> storePaymentNavigatorProvider) {
        return new StorePaymentSelfCheckoutFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, sharedDaggerViewModelFactoryProvider, viewModelFactoryProvider, storePaymentNavigatorProvider);
    }

    @Override
    public void injectMembers(StorePaymentSelfCheckoutFragment instance) {
        // Inherited fields are filled first and the fragment's own fields after; if a provider's
        // get throws, injection stops there and the later fields stay unset.
        HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
        HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
        HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
        HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
        // From here the values are assigned through the static setters below, which can also be
        // called alone to set one field without touching the others.
        injectSharedDaggerViewModelFactory(instance, sharedDaggerViewModelFactoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectStorePaymentNavigator(instance, storePaymentNavigatorProvider.get());
    }

    /**
     * Plain field write with no null check, so a null factory is stored as it is, and a null
     * instance throws NullPointerException.
     */
    public static void injectSharedDaggerViewModelFactory(
            StorePaymentSelfCheckoutFragment instance,
            DaggerViewModelFactory<StorePaymentViewModel> sharedDaggerViewModelFactory) {
        instance.sharedDaggerViewModelFactory = sharedDaggerViewModelFactory;
    }

    /**
     * Writes only the navigator field and reads or changes no other field of the fragment.
     */
    public static void injectStorePaymentNavigator(StorePaymentSelfCheckoutFragment instance,
            StorePaymentNavigator storePaymentNavigator) {
        instance.storePaymentNavigator = storePaymentNavigator;
    }

    /**
     * The InjectingSavedStateViewModelFactory lives in its own field, so setting it does not
     * replace the typed factory set above.
     */
    public static void injectViewModelFactory(StorePaymentSelfCheckoutFragment instance,
            InjectingSavedStateViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
