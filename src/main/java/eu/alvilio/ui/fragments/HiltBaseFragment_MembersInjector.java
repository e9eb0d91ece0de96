/*
 * Fills the five injectable fields of a HiltBaseFragment: tracking facade, event bus, main-thread
 * scheduler, application preferences and a ComposeViewProvider. injectMembers takes one value from
 * each stored provider and passes it to the matching static setter, which assigns the field
 * directly, so those fields must be visible within this package. The setters can also be called
 * alone with ready values. The first three setters mirror those of
 * BaseDialogFragment_MembersInjector in the same package.
 */
package eu.alvilio.ui.fragments;

import dagger.MembersInjector;

import eu.alvilio.domain.injection.ObserverScheduler;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HiltBaseFragment_MembersInjector implements MembersInjector<HiltBaseFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  /**
   * Despite its name, this field holds the Provider of ComposeViewProvider; the fragment itself
   * receives the ComposeViewProvider object that get() returns.
   */
  private final Provider<ComposeViewProvider> composeViewProvider;

  public HiltBaseFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
  }

  public static MembersInjector<HiltBaseFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider) {
    return new HiltBaseFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider);
  }

  @Override
  public void injectMembers(HiltBaseFragment instance) {
    injectTrackingFacade(instance, trackingFacadeProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectMainThread(instance, mainThreadProvider.get());
    injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    injectComposeViewProvider(instance, composeViewProvider.get());
  }

  public static void injectTrackingFacade(HiltBaseFragment instance,
      TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }

  public static void injectEventBus(HiltBaseFragment instance, RxBus eventBus) {
    instance.eventBus = eventBus;
  }

  @ObserverScheduler
  public static void injectMainThread(HiltBaseFragment instance, Scheduler mainThread) {
    instance.mainThread = mainThread;
  }

  public static void injectApplicationPreferences(HiltBaseFragment instance,
      ApplicationPreferencesRepository applicationPreferences) {
    instance.applicationPreferences = applicationPreferences;
  }

  public static void injectComposeViewProvider(HiltBaseFragment instance,
      ComposeViewProvider composeViewProvider) {
    instance.composeViewProvider = composeViewProvider;
  }
}
