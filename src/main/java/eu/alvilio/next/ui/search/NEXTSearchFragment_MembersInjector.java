/*
 * Dagger members injector for NEXTSearchFragment that holds one Provider per injected field.
 * injectMembers calls get() on each provider and writes the result into the fragment. The first
 * five values go to base-class fields through HiltBaseFragment_MembersInjector. The other five go
 * to the fragment's own fields through the static inject helpers, which can also be called one at
 * a time.
 */
package eu.alvilio.next.ui.search;

import dagger.MembersInjector;

import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.next.NextGraphUseCase;
import eu.alvilio.domain.interactor.next.NextSearchUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.next.ui.NEXTNavigator;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NEXTSearchFragment_MembersInjector implements MembersInjector<NEXTSearchFragment> {
  /**
   * Providers are kept unresolved, and get() runs only inside injectMembers. Whether each call
   * yields a new or shared instance depends on how the dependency is bound.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<NextSearchUseCase> nextSearchUseCaseProvider;

  private final Provider<NextGraphUseCase> nextGraphUseCaseProvider;

  private final Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider;

  private final Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider;

  private final Provider<NEXTNavigator> nextNavigatorProvider;

  /**
   * Stores the providers as given, without null checks. A null provider fails only when
   * injectMembers calls get() on it.
   */
  public NEXTSearchFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<NextSearchUseCase> nextSearchUseCaseProvider,
      Provider<NextGraphUseCase> nextGraphUseCaseProvider,
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider,
      Provider<NEXTNavigator> nextNavigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.nextSearchUseCaseProvider = nextSearchUseCaseProvider;
    this.nextGraphUseCaseProvider = nextGraphUseCaseProvider;
    this.isMandantFeatureFlagEnabledUseCaseProvider = isMandantFeatureFlagEnabledUseCaseProvider;
    this.isLocalFeatureFlagEnabledUseCaseProvider = isLocalFeatureFlagEnabledUseCaseProvider;
    this.nextNavigatorProvider = nextNavigatorProvider;
  }

  /**
   * Static factory with the constructor's exact argument order. Every parameter has a distinct
   * type, so passing two providers in swapped positions does not compile.
   */
  public static MembersInjector<NEXTSearchFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<NextSearchUseCase> nextSearchUseCaseProvider,
      Provider<NextGraphUseCase> nextGraphUseCaseProvider,
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider,
      Provider<NEXTNavigator> nextNavigatorProvider) {
    return new NEXTSearchFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, nextSearchUseCaseProvider, nextGraphUseCaseProvider, isMandantFeatureFlagEnabledUseCaseProvider, isLocalFeatureFlagEnabledUseCaseProvider, nextNavigatorProvider);
  }

  @Override
  public void injectMembers(NEXTSearchFragment instance) {
    // Base-class fields are injected before the fragment's own fields. If any get() throws,
    // injection stops and the remaining fields stay unset.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // The fragment's own dependencies are assigned through the static helpers below, in the same
    // order as the constructor arguments.
    injectNextSearchUseCase(instance, nextSearchUseCaseProvider.get());
    injectNextGraphUseCase(instance, nextGraphUseCaseProvider.get());
    injectIsMandantFeatureFlagEnabledUseCase(instance, isMandantFeatureFlagEnabledUseCaseProvider.get());
    injectIsLocalFeatureFlagEnabledUseCase(instance, isLocalFeatureFlagEnabledUseCaseProvider.get());
    injectNextNavigator(instance, nextNavigatorProvider.get());
  }

  /**
   * Each helper assigns the field directly rather than through a setter. The fragment's fields
   * must therefore be visible from this package, where NEXTSearchFragment also lives.
   */
  public static void injectIsLocalFeatureFlagEnabledUseCase(NEXTSearchFragment instance,
      IsLocalFeatureFlagEnabledUseCase isLocalFeatureFlagEnabledUseCase) {
    instance.isLocalFeatureFlagEnabledUseCase = isLocalFeatureFlagEnabledUseCase;
  }

  public static void injectIsMandantFeatureFlagEnabledUseCase(NEXTSearchFragment instance,
      IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase) {
    instance.isMandantFeatureFlagEnabledUseCase = isMandantFeatureFlagEnabledUseCase;
  }

  public static void injectNextGraphUseCase(NEXTSearchFragment instance,
      NextGraphUseCase nextGraphUseCase) {
    instance.nextGraphUseCase = nextGraphUseCase;
  }

  public static void injectNextNavigator(NEXTSearchFragment instance, NEXTNavigator nextNavigator) {
    instance.nextNavigator = nextNavigator;
  }

  public static void injectNextSearchUseCase(NEXTSearchFragment instance,
      NextSearchUseCase nextSearchUseCase) {
    instance.nextSearchUseCase = nextSearchUseCase;
  }
}
