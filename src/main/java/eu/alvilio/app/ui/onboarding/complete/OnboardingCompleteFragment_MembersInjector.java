/*
 * Injects an OnboardingCompleteFragment: injectMembers takes one value from each of seven
 * providers and assigns it to the fragment. The five fields shared with the base fragment go
 * through HiltBaseFragment_MembersInjector's static setters, while navigator and
 * isMandantFeatureFlagEnabledUseCase are set by this class's own setters. Unlike the
 * OnboardingFragment injector, it injects no DispatchingAndroidInjector.
 */
package eu.alvilio.app.ui.onboarding.complete;

import dagger.MembersInjector;

import eu.alvilio.app.ui.onboarding.OnboardingNavigator;
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OnboardingCompleteFragment_MembersInjector implements MembersInjector<OnboardingCompleteFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  /**
   * Has the same OnboardingNavigator type that OnboardingFragment receives; whether both fragments
   * get the same object depends on how that binding is scoped.
   */
  private final Provider<OnboardingNavigator> navigatorProvider;

  private final Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public OnboardingCompleteFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<OnboardingNavigator> navigatorProvider,
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.navigatorProvider = navigatorProvider;
    this.isMandantFeatureFlagEnabledUseCaseProvider = isMandantFeatureFlagEnabledUseCaseProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only the interface.
   */
  public static MembersInjector<OnboardingCompleteFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<OnboardingNavigator> navigatorProvider,
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider) {
    return new OnboardingCompleteFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, navigatorProvider, isMandantFeatureFlagEnabledUseCaseProvider);
  }

  @Override
  public void injectMembers(OnboardingCompleteFragment instance) {
    // Base-class fields come first, then this class's two fields. Every get runs on each call, so
    // injecting the same fragment twice overwrites all seven fields with newly resolved values.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectIsMandantFeatureFlagEnabledUseCase(instance, isMandantFeatureFlagEnabledUseCaseProvider.get());
  }

  public static void injectNavigator(OnboardingCompleteFragment instance,
      OnboardingNavigator navigator) {
    // Direct field write, which works because the fragment is in this same package; navigator must
    // not become private there.
    instance.navigator = navigator;
  }

  public static void injectIsMandantFeatureFlagEnabledUseCase(OnboardingCompleteFragment instance,
      IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase) {
    // Like injectNavigator, a static setter that can set this one field without building the whole
    // injector.
    instance.isMandantFeatureFlagEnabledUseCase = isMandantFeatureFlagEnabledUseCase;
  }
}
