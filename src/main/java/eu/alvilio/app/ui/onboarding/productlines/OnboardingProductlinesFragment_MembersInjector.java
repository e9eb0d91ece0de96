/*
 * Fills the injectable fields of an existing OnboardingProductlinesFragment. Seven providers are
 * held from construction. injectMembers asks each provider for a value, passes five of them to the
 * shared HiltBaseFragment_MembersInjector helpers, and writes navigator and viewModelFactory
 * through this class's static methods. The fragment should not rely on any of these fields until
 * injectMembers has completed.
 */
package eu.alvilio.app.ui.onboarding.productlines;

import dagger.MembersInjector;

import eu.alvilio.app.ui.onboarding.OnboardingNavigator;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OnboardingProductlinesFragment_MembersInjector implements MembersInjector<OnboardingProductlinesFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<OnboardingNavigator> navigatorProvider;

  /**
   * This provider also appears in the themes injector but not in the start injector, matching the
   * fragments that declare a viewModelFactory field.
   */
  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  public OnboardingProductlinesFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<OnboardingNavigator> navigatorProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static twin of the constructor; the argument order must match it exactly, since all seven
   * parameters are distinct provider types passed by position.
   */
  public static MembersInjector<OnboardingProductlinesFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<OnboardingNavigator> navigatorProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingProductlinesFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingProductlinesFragment instance) {
    // Values are fetched and assigned one at a time in this order, so a provider that throws stops
    // injection with the earlier fields already set and the later ones untouched.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // Fields declared on the fragment itself are set after the inherited ones.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so navigator must stay non-private and visible from this package;
   * making it private breaks this line at compile time.
   */
  public static void injectNavigator(OnboardingProductlinesFragment instance,
      OnboardingNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Same direct write as injectNavigator, with the same visibility requirement on
   * viewModelFactory.
   */
  public static void injectViewModelFactory(OnboardingProductlinesFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
