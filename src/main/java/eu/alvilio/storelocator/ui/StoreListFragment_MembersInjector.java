/*
 * Fills the dependency fields of a StoreListFragment from nine providers kept since construction.
 * No value is resolved until injectMembers runs. It then takes one value from each provider and
 * writes it into the fragment. The five base-fragment fields go through
 * HiltBaseFragment_MembersInjector. The four fields declared here are set by direct assignment in
 * the static setters, which rely on those fields being accessible from this package.
 */
package eu.alvilio.storelocator.ui;

import dagger.MembersInjector;

import eu.alvilio.domain.interactor.storeinfo.GetStoresInRegionUseCase;
import eu.alvilio.domain.interactor.storeinfo.SetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.storelocator.ui.viewmodels.StoreLocationViewModel;
import eu.alvilio.storelocator.ui.viewmodels.StoreTimeViewModel;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StoreListFragment_MembersInjector implements MembersInjector<StoreListFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<GetStoresInRegionUseCase> getStoresInRegionUseCaseProvider;

  private final Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreUseCaseProvider;

  /**
   * Factory for StoreLocationViewModel. It feeds the fragment field daggerViewModelFactory, while
   * the next provider feeds storeTimeViewModelFactory.
   */
  private final Provider<DaggerViewModelFactory<StoreLocationViewModel>> daggerViewModelFactoryProvider;

  /**
   * Both factory providers share the raw type DaggerViewModelFactory but differ in their generic
   * argument. Swapping them in the constructor, create or the setters fails to compile.
   */
  private final Provider<DaggerViewModelFactory<StoreTimeViewModel>> storeTimeViewModelFactoryProvider;

  /**
   * Only stores references; a null provider surfaces as a NullPointerException when injectMembers
   * calls get() on it.
   */
  public StoreListFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<GetStoresInRegionUseCase> getStoresInRegionUseCaseProvider,
      Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreUseCaseProvider,
      Provider<DaggerViewModelFactory<StoreLocationViewModel>> daggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StoreTimeViewModel>> storeTimeViewModelFactoryProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.getStoresInRegionUseCaseProvider = getStoresInRegionUseCaseProvider;
    this.setFavoriteStoreUseCaseProvider = setFavoriteStoreUseCaseProvider;
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
    this.storeTimeViewModelFactoryProvider = storeTimeViewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor. Parameters are positional in the same order as the provider
   * fields.
   */
  public static MembersInjector<StoreListFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<GetStoresInRegionUseCase> getStoresInRegionUseCaseProvider,
      Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreUseCaseProvider,
      Provider<DaggerViewModelFactory<StoreLocationViewModel>> daggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StoreTimeViewModel>> storeTimeViewModelFactoryProvider) {
    return new StoreListFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, getStoresInRegionUseCaseProvider, setFavoriteStoreUseCaseProvider, daggerViewModelFactoryProvider, storeTimeViewModelFactoryProvider);
  }

  /**
   * Each call resolves all nine dependencies again and overwrites the fields. Base-class fields
   * are set before the fragment's own. Note that the setters run in a different order from the one
   * they are declared in below.
   */
  @Override
  public void injectMembers(StoreListFragment instance) {
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectGetStoresInRegionUseCase(instance, getStoresInRegionUseCaseProvider.get());
    injectSetFavoriteStoreUseCase(instance, setFavoriteStoreUseCaseProvider.get());
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    injectStoreTimeViewModelFactory(instance, storeTimeViewModelFactoryProvider.get());
  }

  /**
   * The generic argument StoreLocationViewModel is checked at compile time, so a
   * StoreTimeViewModel factory cannot be stored here.
   */
  public static void injectDaggerViewModelFactory(StoreListFragment instance,
      DaggerViewModelFactory<StoreLocationViewModel> daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }

  public static void injectStoreTimeViewModelFactory(StoreListFragment instance,
      DaggerViewModelFactory<StoreTimeViewModel> storeTimeViewModelFactory) {
    instance.storeTimeViewModelFactory = storeTimeViewModelFactory;
  }

  public static void injectGetStoresInRegionUseCase(StoreListFragment instance,
      GetStoresInRegionUseCase getStoresInRegionUseCase) {
    instance.getStoresInRegionUseCase = getStoresInRegionUseCase;
  }

  /**
   * Here the field is named setFavoriteStoreUseCase. The other injectors store the same use-case
   * type in a field called setFavoriteStore.
   */
  public static void injectSetFavoriteStoreUseCase(StoreListFragment instance,
      SetFavoriteStoreUseCaseByStore setFavoriteStoreUseCase) {
    instance.setFavoriteStoreUseCase = setFavoriteStoreUseCase;
  }
}
