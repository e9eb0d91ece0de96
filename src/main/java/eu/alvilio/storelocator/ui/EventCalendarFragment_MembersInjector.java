/*
 * Fills the dependency fields of an EventCalendarFragment from ten javax.inject providers. The
 * constructor, or the static create factory, captures the providers once. Each injectMembers call
 * then asks every provider for a value. The first five values go to
 * HiltBaseFragment_MembersInjector's static setters, and the last five go to this class's own
 * static setters, which write the fragment's fields directly. No provider is asked for a value
 * until injectMembers runs, and the static setters can also be called on their own to set a single
 * field.
 */
package eu.alvilio.storelocator.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import eu.alvilio.domain.interactor.SingleUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.SetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.storelocator.manager.EventManager;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EventCalendarFragment_MembersInjector implements MembersInjector<EventCalendarFragment> {
  /**
   * The providers are stored without null checks, so a null provider fails only when injectMembers
   * calls get on it.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<GetFavoriteStoreUseCase> getFavoriteStoreProvider;

  private final Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreProvider;

  private final Provider<SingleUseCase<Boolean, String>> getPushPreferenceUseCaseProvider;

  public EventCalendarFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<GetFavoriteStoreUseCase> getFavoriteStoreProvider,
      Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreProvider,
      Provider<SingleUseCase<Boolean, String>> getPushPreferenceUseCaseProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.getFavoriteStoreProvider = getFavoriteStoreProvider;
    this.setFavoriteStoreProvider = setFavoriteStoreProvider;
    this.getPushPreferenceUseCaseProvider = getPushPreferenceUseCaseProvider;
  }

  /**
   * Builds the same object as the constructor but returns it as the MembersInjector interface, so
   * callers depend only on injectMembers. The arguments pass straight through in the same order.
   */
  public static MembersInjector<EventCalendarFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<GetFavoriteStoreUseCase> getFavoriteStoreProvider,
      Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreProvider,
      Provider<SingleUseCase<Boolean, String>> getPushPreferenceUseCaseProvider) {
    return new EventCalendarFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, dispatchingAndroidInjectorProvider, eventManagerProvider, getFavoriteStoreProvider, setFavoriteStoreProvider, getPushPreferenceUseCaseProvider);
  }

  /**
   * Each call asks every provider again. Whether two injected fragments share an object or get
   * fresh ones depends on how that provider is bound, not on this class.
   */
  @Override
  public void injectMembers(EventCalendarFragment instance) {
    // The five values for fields the fragment gets from its base class are handed to the base
    // injector's setters first.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // After the base-class values, the five fields declared on EventCalendarFragment are set
    // through the static methods below, in declaration order.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectGetFavoriteStore(instance, getFavoriteStoreProvider.get());
    injectSetFavoriteStore(instance, setFavoriteStoreProvider.get());
    injectGetPushPreferenceUseCase(instance, getPushPreferenceUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package. Any earlier
   * value is overwritten without a check, including by null.
   */
  public static void injectDispatchingAndroidInjector(EventCalendarFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectEventManager(EventCalendarFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  /**
   * Like the other setters, stores whatever GetFavoriteStoreUseCase instance is given and performs
   * no validation or copying.
   */
  public static void injectGetFavoriteStore(EventCalendarFragment instance,
      GetFavoriteStoreUseCase getFavoriteStore) {
    instance.getFavoriteStore = getFavoriteStore;
  }

  public static void injectSetFavoriteStore(EventCalendarFragment instance,
      SetFavoriteStoreUseCaseByStore setFavoriteStore) {
    instance.setFavoriteStore = setFavoriteStore;
  }

  /**
   * Keeps the full generic type SingleUseCase<Boolean, String>, so only a use case with exactly
   * those type arguments can be assigned to getPushPreferenceUseCase.
   */
  public static void injectGetPushPreferenceUseCase(EventCalendarFragment instance,
      SingleUseCase<Boolean, String> getPushPreferenceUseCase) {
    instance.getPushPreferenceUseCase = getPushPreferenceUseCase;
  }
}
