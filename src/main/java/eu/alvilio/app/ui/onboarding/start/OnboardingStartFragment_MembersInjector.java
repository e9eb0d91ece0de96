/*
 * Fills the injectable fields of an existing OnboardingStartFragment from six providers stored at
 * construction. injectMembers requests one value from each provider in turn, passes five of them
 * to the shared HiltBaseFragment_MembersInjector helpers, and sets navigator itself. Unlike the
 * product-lines and themes injectors, it has no view model factory provider, so this fragment
 * receives no viewModelFactory.
 */
package eu.alvilio.app.ui.onboarding.start;

import dagger.MembersInjector;

import eu.alvilio.app.ui.onboarding.OnboardingNavigator;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OnboardingStartFragment_MembersInjector implements MembersInjector<OnboardingStartFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<OnboardingNavigator> navigatorProvider;

  public OnboardingStartFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<OnboardingNavigator> navigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static twin of the constructor with the same positional argument order.
   */
  public static MembersInjector<OnboardingStartFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<OnboardingNavigator> navigatorProvider) {
    return new OnboardingStartFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(OnboardingStartFragment instance) {
    // Provider.get runs on each injection, so whether two fragments share an instance depends on
    // how each binding is scoped.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // The fragment's own field is set last; a failure in any earlier provider leaves navigator
    // unassigned.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Direct field write, so navigator must stay non-private and reachable from this package.
   */
  public static void injectNavigator(OnboardingStartFragment instance,
      OnboardingNavigator navigator) {
    instance.navigator = navigator;
  }
}
