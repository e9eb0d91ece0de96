/*
 * Fills the dependency fields of a StorePaymentSheetFragment from six providers. The constructor
 * and create only store the providers. injectMembers then calls get on each one, routes five
 * values through HiltBaseFragment_MembersInjector for the inherited fields, and sets
 * sharedDaggerViewModelFactory itself through the static setter. Unlike the self-checkout
 * injector, it supplies no navigator and no InjectingSavedStateViewModelFactory.
 */
package eu.alvilio.app.ui.storepayment.sheets;

import dagger.MembersInjector;

import eu.alvilio.app.ui.storepayment.StorePaymentViewModel;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StorePaymentSheetFragment_MembersInjector implements MembersInjector<StorePaymentSheetFragment> {
    /**
     * Providers are kept unresolved, and each injectMembers call asks every one of them for a
     * value again, so sharing between fragments depends on the providers.
     */
    private final Provider<TrackingFacade> trackingFacadeProvider;

    private final Provider<RxBus> eventBusProvider;

    private final Provider<Scheduler> mainThreadProvider;

    private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

    private final Provider<ComposeViewProvider> composeViewProvider;

    private final Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider;

    public StorePaymentSheetFragment_MembersInjector(
            Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
            Provider<Scheduler> mainThreadProvider,
            Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
            Provider<ComposeViewProvider> composeViewProvider,
            Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider) {
        this.trackingFacadeProvider = trackingFacadeProvider;
        this.eventBusProvider = eventBusProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.applicationPreferencesProvider = applicationPreferencesProvider;
        this.composeViewProvider = composeViewProvider;
        this.sharedDaggerViewModelFactoryProvider = sharedDaggerViewModelFactoryProvider;
    }

    /**
     * Forwards the six providers to the constructor in the same order, and that order fixes which
     * field each provider ends up filling.
     */
    public static MembersInjector<StorePaymentSheetFragment> create(
            javax.inject.Provider<TrackingFacade> trackingFacadeProvider,
            javax.inject.Provider<RxBus> eventBusProvider,
            javax.inject.Provider<Scheduler> mainThreadProvider,
            javax.inject.Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
            javax.inject.Provider<ComposeViewProvider> composeViewProvider,
            javax.inject.Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider) {
        return new StorePaymentSheetFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, sharedDaggerViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(StorePaymentSheetFragment instance) {
        // Inherited fields come first, then the fragment's own field; if any get call throws, the
        // fields after it stay unset.
        HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
        HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
        HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
        HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
        // This is the only field declared by the fragment itself that this injector sets, and it
        // is typed on StorePaymentViewModel.
        injectSharedDaggerViewModelFactory(instance, sharedDaggerViewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly with no null check, so a null instance makes the write throw
     * NullPointerException; it can also be called alone to set just this field.
     */
    public static void injectSharedDaggerViewModelFactory(StorePaymentSheetFragment instance,
            DaggerViewModelFactory<StorePaymentViewModel> sharedDaggerViewModelFactory) {
        instance.sharedDaggerViewModelFactory = sharedDaggerViewModelFactory;
    }
}
