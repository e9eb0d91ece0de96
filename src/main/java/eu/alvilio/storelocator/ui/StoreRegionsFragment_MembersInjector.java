/*
 * Dagger members injector for the store regions fragment: it holds one Provider per injected
 * field, and injectMembers asks each for a value and assigns it to the instance. The five fields
 * of the base fragment are set through the static helpers of HiltBaseFragment_MembersInjector,
 * then the two view-model factories through this class's own static helpers. Injection has to
 * finish before onCreate, which reads both factories.
 */
package eu.alvilio.storelocator.ui;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.storelocator.ui.viewmodels.StoreRegionsViewModel;
import eu.alvilio.storelocator.ui.viewmodels.StoreTimeViewModel;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StoreRegionsFragment_MembersInjector implements MembersInjector<StoreRegionsFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<DaggerViewModelFactory<StoreRegionsViewModel>> daggerViewModelFactoryProvider;

  private final Provider<DaggerViewModelFactory<StoreTimeViewModel>> daggerTimeViewModelFactoryProvider;

  /**
   * The providers are only stored here; no value is requested until injectMembers runs.
   */
  public StoreRegionsFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<StoreRegionsViewModel>> daggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StoreTimeViewModel>> daggerTimeViewModelFactoryProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
    this.daggerTimeViewModelFactoryProvider = daggerTimeViewModelFactoryProvider;
  }

  /**
   * Static entry point that builds the injector from the same seven providers, in the same order
   * as the constructor.
   */
  public static MembersInjector<StoreRegionsFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<StoreRegionsViewModel>> daggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StoreTimeViewModel>> daggerTimeViewModelFactoryProvider) {
    return new StoreRegionsFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, daggerViewModelFactoryProvider, daggerTimeViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreRegionsFragment instance) {
    // Fields declared by the base fragment are filled first, then the two fields declared by the
    // fragment itself.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    injectDaggerTimeViewModelFactory(instance, daggerTimeViewModelFactoryProvider.get());
  }

  public static void injectDaggerTimeViewModelFactory(StoreRegionsFragment instance,
      DaggerViewModelFactory<StoreTimeViewModel> daggerTimeViewModelFactory) {
    instance.daggerTimeViewModelFactory = daggerTimeViewModelFactory;
  }

  public static void injectDaggerViewModelFactory(StoreRegionsFragment instance,
      DaggerViewModelFactory<StoreRegionsViewModel> daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }
}
