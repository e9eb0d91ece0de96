/*
 * Fills the injectable fields of a StoreNavigationFragment from twelve providers that are held
 * from construction onward. injectMembers first sets five base-fragment values by delegating to
 * HiltBaseFragment_MembersInjector. It then sets seven more through the static inject methods
 * declared here. Each call to injectMembers reads a value from every provider, so whether
 * instances are shared between fragments depends on how each provider is scoped. The static
 * setters write the fields directly, so they compile only while those fields stay non-private and
 * visible from this package.
 */
package eu.alvilio.storelocator.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import eu.alvilio.domain.interactor.storeinfo.GetFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetStoreInfoUseCase;
import eu.alvilio.domain.interactor.storeinfo.SetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.NewFavoriteStoreHandler;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.storelocator.ui.viewmodels.StoreTimeViewModel;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StoreNavigationFragment_MembersInjector implements MembersInjector<StoreNavigationFragment> {
  /**
   * Passed to the base injector's injectTrackingFacade, separate from trackingFacadeProvider2,
   * which feeds this class's own injectTrackingFacade.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider;

  private final Provider<DispatchingAndroidInjector> dispatchingAndroidInjectorProvider;

  private final Provider<GetFavoriteStoreUseCase> getFavoriteStoreProvider;

  private final Provider<NewFavoriteStoreHandler> newFavoriteStoreHandlerProvider;

  private final Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreUseCaseProvider;

  /**
   * A second TrackingFacade source, read only for the assignment to instance.trackingFacade made
   * by this class's injectTrackingFacade.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider2;

  private final Provider<DaggerViewModelFactory<StoreTimeViewModel>> daggerViewModelFactoryProvider;

  /**
   * The parameter order must match create and the calls in injectMembers. The two TrackingFacade
   * providers share one type, so swapping them would still compile but would send each value to
   * the other setter.
   */
  public StoreNavigationFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider,
      Provider<DispatchingAndroidInjector> dispatchingAndroidInjectorProvider,
      Provider<GetFavoriteStoreUseCase> getFavoriteStoreProvider,
      Provider<NewFavoriteStoreHandler> newFavoriteStoreHandlerProvider,
      Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider2,
      Provider<DaggerViewModelFactory<StoreTimeViewModel>> daggerViewModelFactoryProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.getStoreInfoUseCaseProvider = getStoreInfoUseCaseProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.getFavoriteStoreProvider = getFavoriteStoreProvider;
    this.newFavoriteStoreHandlerProvider = newFavoriteStoreHandlerProvider;
    this.setFavoriteStoreUseCaseProvider = setFavoriteStoreUseCaseProvider;
    this.trackingFacadeProvider2 = trackingFacadeProvider2;
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
  }

  /**
   * Static factory that takes the same twelve providers in the same order and returns a new
   * injector on every call, with nothing cached.
   */
  public static MembersInjector<StoreNavigationFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider,
      Provider<DispatchingAndroidInjector> dispatchingAndroidInjectorProvider,
      Provider<GetFavoriteStoreUseCase> getFavoriteStoreProvider,
      Provider<NewFavoriteStoreHandler> newFavoriteStoreHandlerProvider,
      Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider2,
      Provider<DaggerViewModelFactory<StoreTimeViewModel>> daggerViewModelFactoryProvider) {
    return new StoreNavigationFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, 
        mainThreadProvider, applicationPreferencesProvider, composeViewProvider, getStoreInfoUseCaseProvider, dispatchingAndroidInjectorProvider, getFavoriteStoreProvider, newFavoriteStoreHandlerProvider, setFavoriteStoreUseCaseProvider, trackingFacadeProvider2, daggerViewModelFactoryProvider);
  }

  /**
   * Like every static setter below, it assigns the given value as is, with no null check, so a
   * null from a provider leaves the field null. It can also be called on its own to set a single
   * field without a full injection.
   */
  public static void injectDaggerViewModelFactory(StoreNavigationFragment instance,
      DaggerViewModelFactory<StoreTimeViewModel> daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }

  /**
   * Takes the raw DispatchingAndroidInjector type, matching the raw provider it is fed from.
   */
  public static void injectDispatchingAndroidInjector(StoreNavigationFragment instance,
      DispatchingAndroidInjector dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectGetFavoriteStore(StoreNavigationFragment instance,
      GetFavoriteStoreUseCase getFavoriteStore) {
    instance.getFavoriteStore = getFavoriteStore;
  }

  public static void injectGetStoreInfoUseCase(StoreNavigationFragment instance,
      GetStoreInfoUseCase getStoreInfoUseCase) {
    instance.getStoreInfoUseCase = getStoreInfoUseCase;
  }

  public static void injectNewFavoriteStoreHandler(StoreNavigationFragment instance,
      NewFavoriteStoreHandler newFavoriteStoreHandler) {
    instance.newFavoriteStoreHandler = newFavoriteStoreHandler;
  }

  public static void injectSetFavoriteStoreUseCase(StoreNavigationFragment instance,
      SetFavoriteStoreUseCaseByStore setFavoriteStoreUseCase) {
    instance.setFavoriteStoreUseCase = setFavoriteStoreUseCase;
  }

  public static void injectTrackingFacade(StoreNavigationFragment instance,
      TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }

  @Override
  public void injectMembers(StoreNavigationFragment instance) {
    // Routed through the base fragment's injector, so the inherited fields are written by the same
    // code used for the base class.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // From here on, the setters target fields accessed through StoreNavigationFragment itself.
    injectGetStoreInfoUseCase(instance, getStoreInfoUseCaseProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectGetFavoriteStore(instance, getFavoriteStoreProvider.get());
    injectNewFavoriteStoreHandler(instance, newFavoriteStoreHandlerProvider.get());
    injectSetFavoriteStoreUseCase(instance, setFavoriteStoreUseCaseProvider.get());
    // Runs after the base TrackingFacade assignment at the top. The value from
    // trackingFacadeProvider2 lands in whatever field instance.trackingFacade resolves to for
    // StoreNavigationFragment. If that name resolves to the inherited field, this call overwrites
    // the value set earlier.
    injectTrackingFacade(instance, trackingFacadeProvider2.get());
    // The last assignment, so the view-model factory is set only after the other eleven values are
    // in place.
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }
}
