/*
 * Fills the injected fields of a DebugInternalDeepLinksFragment from six providers stored at
 * construction. injectMembers first sets the five shared base-fragment fields through
 * BaseFragment_MembersInjector's static setters. It then sets the fragment's own debugNavigator
 * through injectDebugNavigator. Every provider is read once per injectMembers call.
 */
package eu.alvilio.app.ui.settings.debug.internaldeeplinks;

import dagger.MembersInjector;

import eu.alvilio.app.ui.settings.debug.DebugNavigator;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.BaseFragment_MembersInjector;
import eu.alvilio.ui.fragments.ComposeViewProvider;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DebugInternalDeepLinksFragment_MembersInjector implements MembersInjector<DebugInternalDeepLinksFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<DebugNavigator> debugNavigatorProvider;

  /**
   * Keeps the providers unresolved; values are obtained only when injectMembers is called.
   */
  public DebugInternalDeepLinksFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DebugNavigator> debugNavigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.debugNavigatorProvider = debugNavigatorProvider;
  }

  /**
   * Exposes the injector only as MembersInjector, with parameters in the same order as the
   * constructor.
   */
  public static MembersInjector<DebugInternalDeepLinksFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DebugNavigator> debugNavigatorProvider) {
    return new DebugInternalDeepLinksFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, debugNavigatorProvider);
  }

  /**
   * The order matters only for when each provider is called: base-fragment values are fetched and
   * set before the debug navigator.
   */
  @Override
  public void injectMembers(DebugInternalDeepLinksFragment instance) {
    BaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    BaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    BaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectDebugNavigator(instance, debugNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so debugNavigator must be accessible from this package; other code
   * can call this static setter on its own.
   */
  public static void injectDebugNavigator(DebugInternalDeepLinksFragment instance,
      DebugNavigator debugNavigator) {
    instance.debugNavigator = debugNavigator;
  }
}
