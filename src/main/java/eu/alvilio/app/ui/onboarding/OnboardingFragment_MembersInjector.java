/*
 * Injects an OnboardingFragment's dependencies. Seven providers are held, and injectMembers pulls
 * one value from each and writes it into the fragment. The five base-fragment fields go through
 * HiltBaseFragment_MembersInjector's static setters, while androidInjector and navigator are
 * assigned by this class's own static setters. Those setters can also be called alone to set a
 * single field.
 */
package eu.alvilio.app.ui.onboarding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<OnboardingNavigator> navigatorProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls get.
   */
  public OnboardingFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<OnboardingNavigator> navigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface so callers depend only on
   * that.
   */
  public static MembersInjector<OnboardingFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<OnboardingNavigator> navigatorProvider) {
    return new OnboardingFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, androidInjectorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // Base-class fields are written first, then this fragment's own two. Each provider's get runs
    // on every injection, so an unscoped binding yields a new object each time the fragment is
    // injected.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectAndroidInjector(OnboardingFragment instance,
      DispatchingAndroidInjector androidInjector) {
    // Writes the field directly, so androidInjector must not be private in OnboardingFragment;
    // Java only allows this access from the same package.
    instance.androidInjector = androidInjector;
  }

  public static void injectNavigator(OnboardingFragment instance, OnboardingNavigator navigator) {
    // Same direct write as above; navigator must stay visible to this package.
    instance.navigator = navigator;
  }
}
