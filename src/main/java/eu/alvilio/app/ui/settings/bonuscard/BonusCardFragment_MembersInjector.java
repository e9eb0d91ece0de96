/*
 * Injects seven dependencies into a BonusCardFragment. Five are written through the static inject
 * methods of HiltBaseFragment_MembersInjector, and two are written here through this class's own
 * static methods. The constructor and create() only store the providers. Each provider is resolved
 * inside injectMembers with one get() per call, so the fragment receives whatever each provider
 * returns at injection time.
 */
package eu.alvilio.app.ui.settings.bonuscard;

import dagger.MembersInjector;

import eu.alvilio.app.ui.settings.settings.MyAccountNavigator;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BonusCardFragment_MembersInjector implements MembersInjector<BonusCardFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider;

  private final Provider<MyAccountNavigator> myAccountNavigatorProvider;

  /**
   * The parameter names follow the setters they feed: eventBusProvider supplies the RxBus for
   * injectEventBus, and mainThreadProvider supplies the Scheduler for injectMainThread.
   */
  public BonusCardFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider,
      Provider<MyAccountNavigator> myAccountNavigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.injectingSavedStateViewModelFactoryProvider = injectingSavedStateViewModelFactoryProvider;
    this.myAccountNavigatorProvider = myAccountNavigatorProvider;
  }

  public static MembersInjector<BonusCardFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider,
      Provider<MyAccountNavigator> myAccountNavigatorProvider) {
    return new BonusCardFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, injectingSavedStateViewModelFactoryProvider, myAccountNavigatorProvider);
  }

  @Override
  public void injectMembers(BonusCardFragment instance) {
    // The five fields set through the base injector come first, in this order: tracking facade,
    // event bus, main thread scheduler, preferences repository, compose view provider. The two
    // fields specific to this fragment follow.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // The view model factory is set before the account navigator. The two assignments are
    // independent, so neither reads the other.
    injectInjectingSavedStateViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    injectMyAccountNavigator(instance, myAccountNavigatorProvider.get());
  }

  /**
   * Static setters let a caller fill one field with a ready value without building the injector.
   * They assign directly and do no null checks.
   */
  public static void injectInjectingSavedStateViewModelFactory(BonusCardFragment instance,
      InjectingSavedStateViewModelFactory injectingSavedStateViewModelFactory) {
    instance.injectingSavedStateViewModelFactory = injectingSavedStateViewModelFactory;
  }

  public static void injectMyAccountNavigator(BonusCardFragment instance,
      MyAccountNavigator myAccountNavigator) {
    instance.myAccountNavigator = myAccountNavigator;
  }
}
