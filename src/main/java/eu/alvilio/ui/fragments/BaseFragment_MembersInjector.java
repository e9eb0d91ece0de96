/*
 * Sets the five dependency fields of a BaseFragment by assigning to them directly, following
 * Dagger's MembersInjector contract. The five Provider handles are stored once at construction.
 * Each injectMembers call asks every provider for a value and passes it to the matching static
 * setter. The static setters can also be called on their own to set one field without going
 * through the providers. Because fields are assigned directly, BaseFragment's fields must be
 * non-final and visible from this package.
 */
package eu.alvilio.ui.fragments;

import dagger.MembersInjector;

import eu.alvilio.domain.injection.ObserverScheduler;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  public BaseFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
  }

  /**
   * Returns a new injector holding the given providers and does nothing beyond the constructor, so
   * callers can use either one.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider) {
    return new BaseFragment_MembersInjector(
        trackingFacadeProvider,
        eventBusProvider,
        mainThreadProvider,
        applicationPreferencesProvider,
        composeViewProvider);
  }

  /**
   * Providers are queried on every call and nothing is cached here, so whether two fragments
   * receive the same instance depends on each provider's own scoping.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectTrackingFacade(instance, trackingFacadeProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectMainThread(instance, mainThreadProvider.get());
    injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    injectComposeViewProvider(instance, composeViewProvider.get());
  }

  public static void injectTrackingFacade(
      BaseFragment instance, TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }

  public static void injectEventBus(
      BaseFragment instance, RxBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The annotation marks which Scheduler binding this field expects, while the body simply stores
   * whatever Scheduler it is given.
   */
  @ObserverScheduler
  public static void injectMainThread(
      BaseFragment instance, Scheduler mainThread) {
    instance.mainThread = mainThread;
  }

  public static void injectApplicationPreferences(
      BaseFragment instance, ApplicationPreferencesRepository applicationPreferences) {
    instance.applicationPreferences = applicationPreferences;
  }

  public static void injectComposeViewProvider(
      BaseFragment instance, ComposeViewProvider composeViewProvider) {
    instance.composeViewProvider = composeViewProvider;
  }
}
