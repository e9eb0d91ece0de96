/*
 * Fills the dependency fields of an EventCalenderDetailsFragment from ten providers that are held
 * from construction onward. The constructor and create only store the providers. Nothing is
 * resolved until injectMembers runs. It then calls get() on each provider in turn and passes the
 * value to a field setter. The five fields shared with the base fragment go through
 * HiltBaseFragment_MembersInjector, and the five fields declared on this fragment go through the
 * static setters below. Those setters assign the fields directly, so those fields must stay
 * accessible from this package.
 */
package eu.alvilio.storelocator.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import eu.alvilio.domain.interactor.push.GetPushPreferencesUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetEventDetailsUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.SetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EventCalenderDetailsFragment_MembersInjector implements MembersInjector<EventCalenderDetailsFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<DispatchingAndroidInjector> dispatchingAndroidInjectorProvider;

  private final Provider<GetEventDetailsUseCase> getEventDetailsUseCaseProvider;

  private final Provider<GetFavoriteStoreUseCase> getFavoriteStoreProvider;

  private final Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreProvider;

  private final Provider<GetPushPreferencesUseCase> getPushPreferenceUseCaseProvider;

  /**
   * Only stores references and asks no provider for a value, so building the injector cannot fail
   * on a dependency. A null provider shows up later, as a NullPointerException when injectMembers
   * calls get() on it.
   */
  public EventCalenderDetailsFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DispatchingAndroidInjector> dispatchingAndroidInjectorProvider,
      Provider<GetEventDetailsUseCase> getEventDetailsUseCaseProvider,
      Provider<GetFavoriteStoreUseCase> getFavoriteStoreProvider,
      Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreProvider,
      Provider<GetPushPreferencesUseCase> getPushPreferenceUseCaseProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.getEventDetailsUseCaseProvider = getEventDetailsUseCaseProvider;
    this.getFavoriteStoreProvider = getFavoriteStoreProvider;
    this.setFavoriteStoreProvider = setFavoriteStoreProvider;
    this.getPushPreferenceUseCaseProvider = getPushPreferenceUseCaseProvider;
  }

  /**
   * Same as calling the constructor. Arguments are positional, but each of the ten provider types
   * is distinct, so the compiler rejects a swapped pair.
   */
  public static MembersInjector<EventCalenderDetailsFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DispatchingAndroidInjector> dispatchingAndroidInjectorProvider,
      Provider<GetEventDetailsUseCase> getEventDetailsUseCaseProvider,
      Provider<GetFavoriteStoreUseCase> getFavoriteStoreProvider,
      Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreProvider,
      Provider<GetPushPreferencesUseCase> getPushPreferenceUseCaseProvider) {
    return new EventCalenderDetailsFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, dispatchingAndroidInjectorProvider, getEventDetailsUseCaseProvider, getFavoriteStoreProvider, setFavoriteStoreProvider, getPushPreferenceUseCaseProvider);
  }

  /**
   * Every call asks all ten providers again and overwrites the fields. Injecting the same fragment
   * twice therefore re-resolves everything. Whether it receives the same objects depends on how
   * each provider is bound. Base-class fields are written first, then this fragment's own.
   */
  @Override
  public void injectMembers(EventCalenderDetailsFragment instance) {
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectGetEventDetailsUseCase(instance, getEventDetailsUseCaseProvider.get());
    injectGetFavoriteStore(instance, getFavoriteStoreProvider.get());
    injectSetFavoriteStore(instance, setFavoriteStoreProvider.get());
    injectGetPushPreferenceUseCase(instance, getPushPreferenceUseCaseProvider.get());
  }

  /**
   * Plain assignment with no null check. This setter and the four after it are public and static,
   * so one field can be set without touching the others.
   */
  public static void injectDispatchingAndroidInjector(EventCalenderDetailsFragment instance,
      DispatchingAndroidInjector dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectGetEventDetailsUseCase(EventCalenderDetailsFragment instance,
      GetEventDetailsUseCase getEventDetailsUseCase) {
    instance.getEventDetailsUseCase = getEventDetailsUseCase;
  }

  public static void injectGetFavoriteStore(EventCalenderDetailsFragment instance,
      GetFavoriteStoreUseCase getFavoriteStore) {
    instance.getFavoriteStore = getFavoriteStore;
  }

  public static void injectSetFavoriteStore(EventCalenderDetailsFragment instance,
      SetFavoriteStoreUseCaseByStore setFavoriteStore) {
    instance.setFavoriteStore = setFavoriteStore;
  }

  public static void injectGetPushPreferenceUseCase(EventCalenderDetailsFragment instance,
      GetPushPreferencesUseCase getPushPreferenceUseCase) {
    // Last of the fragment-specific fields. Adding a new injected field means adding a provider
    // field, a constructor and create parameter, a setter, and a call in injectMembers.
    instance.getPushPreferenceUseCase = getPushPreferenceUseCase;
  }
}
