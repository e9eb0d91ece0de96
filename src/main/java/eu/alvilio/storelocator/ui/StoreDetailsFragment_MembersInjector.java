/*
 * Fills the dependency fields of a StoreDetailsFragment from twelve providers stored at
 * construction. injectMembers is the only place values are resolved: each provider's get() is
 * called once per injection, in a fixed order. The five base-fragment fields are set first through
 * HiltBaseFragment_MembersInjector. The seven fragment-specific fields follow through the static
 * setters here, which assign the fields directly and so need them visible from this package.
 */
package eu.alvilio.storelocator.ui;

import dagger.MembersInjector;

import eu.alvilio.domain.interactor.storeinfo.GetFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetStoreInfoUseCase;
import eu.alvilio.domain.interactor.storeinfo.SetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.NewFavoriteStoreHandler;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.storelocator.ui.image.StoreImagePagerOpener;
import eu.alvilio.storelocator.ui.viewmodels.StoreTimeViewModel;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StoreDetailsFragment_MembersInjector implements MembersInjector<StoreDetailsFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<NewFavoriteStoreHandler> newFavoriteStoreHandlerProvider;

  /**
   * This provider's factory builds StoreTimeViewModel, even though the fragment field it feeds is
   * called daggerViewModelFactory. In StoreListFragment_MembersInjector, a field with that same
   * name holds a StoreLocationViewModel factory instead.
   */
  private final Provider<DaggerViewModelFactory<StoreTimeViewModel>> daggerViewModelFactoryProvider;

  private final Provider<StoreImagePagerOpener> storeImagePagerOpenerProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider;

  private final Provider<GetFavoriteStoreUseCase> getFavoriteStoreProvider;

  private final Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreProvider;

  /**
   * Stores the twelve providers without calling any of them, so a binding that would fail is only
   * hit when injectMembers runs.
   */
  public StoreDetailsFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<NewFavoriteStoreHandler> newFavoriteStoreHandlerProvider,
      Provider<DaggerViewModelFactory<StoreTimeViewModel>> daggerViewModelFactoryProvider,
      Provider<StoreImagePagerOpener> storeImagePagerOpenerProvider,
      Provider<Mandant> mandantProvider, Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider,
      Provider<GetFavoriteStoreUseCase> getFavoriteStoreProvider,
      Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.newFavoriteStoreHandlerProvider = newFavoriteStoreHandlerProvider;
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
    this.storeImagePagerOpenerProvider = storeImagePagerOpenerProvider;
    this.mandantProvider = mandantProvider;
    this.getStoreInfoUseCaseProvider = getStoreInfoUseCaseProvider;
    this.getFavoriteStoreProvider = getFavoriteStoreProvider;
    this.setFavoriteStoreProvider = setFavoriteStoreProvider;
  }

  /**
   * Same as the constructor. Each of the twelve provider types differs, including the generic
   * argument of the view-model factory, so an argument in the wrong position does not compile.
   */
  public static MembersInjector<StoreDetailsFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<NewFavoriteStoreHandler> newFavoriteStoreHandlerProvider,
      Provider<DaggerViewModelFactory<StoreTimeViewModel>> daggerViewModelFactoryProvider,
      Provider<StoreImagePagerOpener> storeImagePagerOpenerProvider,
      Provider<Mandant> mandantProvider, Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider,
      Provider<GetFavoriteStoreUseCase> getFavoriteStoreProvider,
      Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreProvider) {
    return new StoreDetailsFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, newFavoriteStoreHandlerProvider, daggerViewModelFactoryProvider, storeImagePagerOpenerProvider, mandantProvider, getStoreInfoUseCaseProvider, getFavoriteStoreProvider, setFavoriteStoreProvider);
  }

  /**
   * Re-resolves all twelve dependencies on every call and overwrites any values already present.
   * Whether repeated calls return the same instances is up to each provider's binding.
   */
  @Override
  public void injectMembers(StoreDetailsFragment instance) {
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // Fragment-specific fields start here. Their order mirrors the setter list below and the
    // constructor parameters.
    injectNewFavoriteStoreHandler(instance, newFavoriteStoreHandlerProvider.get());
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    injectStoreImagePagerOpener(instance, storeImagePagerOpenerProvider.get());
    injectMandant(instance, mandantProvider.get());
    injectGetStoreInfoUseCase(instance, getStoreInfoUseCaseProvider.get());
    injectGetFavoriteStore(instance, getFavoriteStoreProvider.get());
    injectSetFavoriteStore(instance, setFavoriteStoreProvider.get());
  }

  public static void injectNewFavoriteStoreHandler(StoreDetailsFragment instance,
      NewFavoriteStoreHandler newFavoriteStoreHandler) {
    instance.newFavoriteStoreHandler = newFavoriteStoreHandler;
  }

  /**
   * The parameter type fixes the generic argument to StoreTimeViewModel. Passing a factory for
   * another view model is a compile error, not a runtime failure.
   */
  public static void injectDaggerViewModelFactory(StoreDetailsFragment instance,
      DaggerViewModelFactory<StoreTimeViewModel> daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }

  public static void injectStoreImagePagerOpener(StoreDetailsFragment instance,
      StoreImagePagerOpener storeImagePagerOpener) {
    instance.storeImagePagerOpener = storeImagePagerOpener;
  }

  /**
   * Plain assignment like the other setters, with no null check. A null from the provider is
   * stored as is.
   */
  public static void injectMandant(StoreDetailsFragment instance, Mandant mandant) {
    instance.mandant = mandant;
  }

  public static void injectGetStoreInfoUseCase(StoreDetailsFragment instance,
      GetStoreInfoUseCase getStoreInfoUseCase) {
    instance.getStoreInfoUseCase = getStoreInfoUseCase;
  }

  public static void injectGetFavoriteStore(StoreDetailsFragment instance,
      GetFavoriteStoreUseCase getFavoriteStore) {
    instance.getFavoriteStore = getFavoriteStore;
  }

  /**
   * Takes the same use-case type as the setter of the same name in
   * EventCalenderDetailsFragment_MembersInjector, but writes to StoreDetailsFragment's own field.
   */
  public static void injectSetFavoriteStore(StoreDetailsFragment instance,
      SetFavoriteStoreUseCaseByStore setFavoriteStore) {
    instance.setFavoriteStore = setFavoriteStore;
  }
}
