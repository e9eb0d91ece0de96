/*
 * Fills the dependencies of a TrackingLogFragment after the fragment exists. The constructor
 * stores the six providers, and injectMembers then asks each provider once. It passes the five
 * values that belong to the base fragment to the HiltBaseFragment_MembersInjector helpers, then
 * sets the fragment's own view model factory. Values are read from the providers at injection
 * time, not at construction, so each injected fragment gets whatever the providers yield at that
 * moment.
 */
package eu.alvilio.app.ui.settings.debug.trackinglog;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TrackingLogFragment_MembersInjector implements MembersInjector<TrackingLogFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  public TrackingLogFragment_MembersInjector(
          Provider<TrackingFacade> trackingFacadeProvider,
          Provider<RxBus> eventBusProvider,
          Provider<Scheduler> mainThreadProvider,
          Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
          Provider<ComposeViewProvider> composeViewProvider,
          Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; all six Provider types differ, so a
   * swapped argument fails to compile.
   */
  public static MembersInjector<TrackingLogFragment> create(
          Provider<TrackingFacade> trackingFacadeProvider,
          Provider<RxBus> eventBusProvider,
          Provider<Scheduler> mainThreadProvider,
          Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
          Provider<ComposeViewProvider> composeViewProvider,
          Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    return new TrackingLogFragment_MembersInjector(
            trackingFacadeProvider,
            eventBusProvider,
            mainThreadProvider,
            applicationPreferencesProvider,
            composeViewProvider,
            viewModelFactoryProvider);
  }

  /**
   * Base-class members are set first and the subclass field last, and each provider's get is
   * called exactly once per call.
   */
  @Override
  public void injectMembers(TrackingLogFragment instance) {
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay visible within this package. It is
   * static so it can be called without an injector instance, and it performs no null check.
   */
  public static void injectViewModelFactory(TrackingLogFragment instance,
                                            InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
