/*
 * Fills the injectable fields of a StoresMapFragment. It sets the five base-fragment fields
 * through HiltBaseFragment_MembersInjector, then the fragment's own factory for
 * StoreLocationViewModel. It follows the same pattern as the StoreSectionFragment injector, except
 * that the subclass field is a view-model factory instead of a second tracking facade. create and
 * the constructor store the six providers, and injectMembers resolves each one once per call, in
 * parameter order.
 */
package eu.alvilio.storelocator.ui;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.storelocator.ui.viewmodels.StoreLocationViewModel;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StoresMapFragment_MembersInjector implements MembersInjector<StoresMapFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  /**
   * The only provider that feeds a field declared on the map fragment itself; the other five feed
   * base-fragment fields.
   */
  private final Provider<DaggerViewModelFactory<StoreLocationViewModel>> daggerViewModelFactoryProvider;

  public StoresMapFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<StoreLocationViewModel>> daggerViewModelFactoryProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. Because the first five parameters
   * match the StoreSectionFragment injector, mixing up their order would put the wrong values into
   * base-fragment fields only where the types coincide.
   */
  public static MembersInjector<StoresMapFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<StoreLocationViewModel>> daggerViewModelFactoryProvider) {
    return new StoresMapFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, daggerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoresMapFragment instance) {
    // Base-fragment setters run first, in the order of the provider parameters, and the subclass
    // field is set last.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // The fragment receives a factory rather than a view model, so the StoreLocationViewModel
    // itself is created later from this factory.
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's daggerViewModelFactory cannot be private.
   * Calling this method alone leaves the five base-fragment fields unset.
   */
  public static void injectDaggerViewModelFactory(StoresMapFragment instance,
      DaggerViewModelFactory<StoreLocationViewModel> daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }
}
