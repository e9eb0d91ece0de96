/*
 * Fills the dependency fields of a StorePaymentSheetsViewPagerFragment from six providers.
 * Construction only stores the providers. injectMembers calls get on each one, passes five values
 * to HiltBaseFragment_MembersInjector for the inherited fields, and then sets
 * storePaymentNavigator through the static setter. It takes no view model factory at all, unlike
 * the other two fragment injectors in this package.
 */
package eu.alvilio.app.ui.storepayment.sheets;

import dagger.MembersInjector;

import eu.alvilio.app.ui.storepayment.StorePaymentNavigator;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StorePaymentSheetsViewPagerFragment_MembersInjector implements MembersInjector<StorePaymentSheetsViewPagerFragment> {
    /**
     * Each provider is stored once and resolved again on every injectMembers call, so whether
     * values are shared across fragments is up to the provider.
     */
    private final Provider<TrackingFacade> trackingFacadeProvider;

    private final Provider<RxBus> eventBusProvider;

    private final Provider<Scheduler> mainThreadProvider;

    private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

    private final Provider<ComposeViewProvider> composeViewProvider;

    private final Provider<StorePaymentNavigator> storePaymentNavigatorProvider;

    public StorePaymentSheetsViewPagerFragment_MembersInjector(
            Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
            Provider<Scheduler> mainThreadProvider,
            Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
            Provider<ComposeViewProvider> composeViewProvider,
            Provider<StorePaymentNavigator> storePaymentNavigatorProvider) {
        this.trackingFacadeProvider = trackingFacadeProvider;
        this.eventBusProvider = eventBusProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.applicationPreferencesProvider = applicationPreferencesProvider;
        this.composeViewProvider = composeViewProvider;
        this.storePaymentNavigatorProvider = storePaymentNavigatorProvider;
    }

    /**
     * Passes the six providers to the constructor in the same order, and each argument position
     * decides the field that provider fills.
     */
    public static MembersInjector<StorePaymentSheetsViewPagerFragment> create(
            javax.inject.Provider<TrackingFacade> trackingFacadeProvider,
            javax.inject.Provider<RxBus> eventBusProvider,
            javax.inject.Provider<Scheduler> mainThreadProvider,
            javax.inject.Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
            javax.inject.Provider<ComposeViewProvider> composeViewProvider,
            javax.inject.Provider<StorePaymentNavigator> storePaymentNavigatorProvider) {
        return new StorePaymentSheetsViewPagerFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, storePaymentNavigatorProvider);
    }

    @Override
    public void injectMembers(StorePaymentSheetsViewPagerFragment instance) {
        // Inherited fields are set before the fragment's own; a get that throws stops the
        // sequence, leaving the remaining fields unset.
        HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
        HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
        HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
        HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
        // The navigator is the one field this fragment declares that the injector fills.
        injectStorePaymentNavigator(instance, storePaymentNavigatorProvider.get());
    }

    /**
     * Direct field write with no null check: a null navigator is stored as it is, and a null
     * instance throws NullPointerException. It can also be called alone to set only this field.
     */
    public static void injectStorePaymentNavigator(
            StorePaymentSheetsViewPagerFragment instance,
            StorePaymentNavigator storePaymentNavigator) {
        instance.storePaymentNavigator = storePaymentNavigator;
    }
}
