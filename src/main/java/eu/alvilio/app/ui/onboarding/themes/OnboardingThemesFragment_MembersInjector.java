/*
 * Fills the injectable fields of an existing OnboardingThemesFragment from seven providers held
 * since construction. injectMembers asks each provider for one value, sends the five inherited
 * dependencies through the shared HiltBaseFragment_MembersInjector helpers, then sets navigator
 * and viewModelFactory through the static methods below. It has the same shape and order as the
 * product-lines injector, so a change to the base fragment's injectable fields would have to be
 * made in both.
 */
package eu.alvilio.app.ui.onboarding.themes;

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

public final class OnboardingThemesFragment_MembersInjector implements MembersInjector<OnboardingThemesFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<OnboardingNavigator> navigatorProvider;

  /**
   * Supplies the factory the fragment keeps for building its view model; the start fragment's
   * injector has no such provider.
   */
  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  public OnboardingThemesFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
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
   * Static twin of the constructor; the seven providers are matched by position, so the order must
   * agree with it.
   */
  public static MembersInjector<OnboardingThemesFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<OnboardingNavigator> navigatorProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingThemesFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingThemesFragment instance) {
    // Assignments happen one at a time in this order; if a provider throws, the fields already
    // written stay set and the rest remain unassigned.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so navigator must remain non-private and visible from this package.
   */
  public static void injectNavigator(OnboardingThemesFragment instance,
      OnboardingNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Direct write like injectNavigator; viewModelFactory must keep the same package visibility.
   */
  public static void injectViewModelFactory(OnboardingThemesFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
