/*
 * Fills eight fields of a StoreSelectorDialog. It sets four store-info use cases, for querying
 * stores, listing regions, listing stores in a region and setting a favorite store. It also sets
 * two view-model factories, a TrackingFacade and an article-stock use case. create and the
 * constructor only store the providers, and injectMembers resolves each provider once per call and
 * hands the value to its matching static inject method. Unlike the fragment injectors in this
 * package, it sets no base-class fields, so the dialog receives only what is listed here.
 */
package eu.alvilio.storelocator.ui;

import dagger.MembersInjector;

import eu.alvilio.domain.interactor.storeinfo.GetArticleStockInformationUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetRegionsUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetStoresByQueryUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetStoresInRegionUseCase;
import eu.alvilio.domain.interactor.storeinfo.SetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.storelocator.ui.viewmodels.StoreLocationViewModel;
import eu.alvilio.storelocator.ui.viewmodels.StoreSelectorDialogViewModel;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import javax.inject.Provider;

public final class StoreSelectorDialog_MembersInjector implements MembersInjector<StoreSelectorDialog> {
  private final Provider<GetStoresByQueryUseCase> getStoresByQueryUseCaseProvider;

  private final Provider<GetRegionsUseCase> getRegionsUseCaseProvider;

  private final Provider<GetStoresInRegionUseCase> getStoresInRegionUseCaseProvider;

  private final Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreUseCaseByStoreProvider;

  /**
   * Factory for StoreLocationViewModel, the same view-model type the map fragment's injector
   * supplies. On the dialog it is stored in the field named daggerViewModelFactory.
   */
  private final Provider<DaggerViewModelFactory<StoreLocationViewModel>> daggerViewModelFactoryProvider;

  /**
   * Factory for the dialog's own StoreSelectorDialogViewModel. It is kept in a separate field from
   * the location factory even though both share the DaggerViewModelFactory type.
   */
  private final Provider<DaggerViewModelFactory<StoreSelectorDialogViewModel>> selectorViewModelFactoryProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<GetArticleStockInformationUseCase> getArticleStockInformationUseCaseProvider;

  public StoreSelectorDialog_MembersInjector(
      Provider<GetStoresByQueryUseCase> getStoresByQueryUseCaseProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<GetStoresInRegionUseCase> getStoresInRegionUseCaseProvider,
      Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreUseCaseByStoreProvider,
      Provider<DaggerViewModelFactory<StoreLocationViewModel>> daggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StoreSelectorDialogViewModel>> selectorViewModelFactoryProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<GetArticleStockInformationUseCase> getArticleStockInformationUseCaseProvider) {
    this.getStoresByQueryUseCaseProvider = getStoresByQueryUseCaseProvider;
    this.getRegionsUseCaseProvider = getRegionsUseCaseProvider;
    this.getStoresInRegionUseCaseProvider = getStoresInRegionUseCaseProvider;
    this.setFavoriteStoreUseCaseByStoreProvider = setFavoriteStoreUseCaseByStoreProvider;
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
    this.selectorViewModelFactoryProvider = selectorViewModelFactoryProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.getArticleStockInformationUseCaseProvider = getArticleStockInformationUseCaseProvider;
  }

  /**
   * Returns the injector as its MembersInjector interface. Callers see only injectMembers and the
   * static setters, not the stored providers.
   */
  public static MembersInjector<StoreSelectorDialog> create(
      Provider<GetStoresByQueryUseCase> getStoresByQueryUseCaseProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<GetStoresInRegionUseCase> getStoresInRegionUseCaseProvider,
      Provider<SetFavoriteStoreUseCaseByStore> setFavoriteStoreUseCaseByStoreProvider,
      Provider<DaggerViewModelFactory<StoreLocationViewModel>> daggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StoreSelectorDialogViewModel>> selectorViewModelFactoryProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<GetArticleStockInformationUseCase> getArticleStockInformationUseCaseProvider) {
    return new StoreSelectorDialog_MembersInjector(getStoresByQueryUseCaseProvider, getRegionsUseCaseProvider, getStoresInRegionUseCaseProvider, setFavoriteStoreUseCaseByStoreProvider, daggerViewModelFactoryProvider, selectorViewModelFactoryProvider, trackingFacadeProvider, getArticleStockInformationUseCaseProvider);
  }

  @Override
  public void injectMembers(StoreSelectorDialog instance) {
    // Fields are filled in constructor-parameter order. Each provider is asked once per call, so
    // injecting two dialogs resolves every provider twice.
    injectGetStoresByQueryUseCase(instance, getStoresByQueryUseCaseProvider.get());
    injectGetRegionsUseCase(instance, getRegionsUseCaseProvider.get());
    injectGetStoresInRegionUseCase(instance, getStoresInRegionUseCaseProvider.get());
    injectSetFavoriteStoreUseCaseByStore(instance, setFavoriteStoreUseCaseByStoreProvider.get());
    // The two factory setters run back to back. Swapping their providers would still compile only
    // if the type arguments matched, which they do not, so the generic types keep the two
    // factories apart.
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    injectSelectorViewModelFactory(instance, selectorViewModelFactoryProvider.get());
    injectTrackingFacade(instance, trackingFacadeProvider.get());
    injectGetArticleStockInformationUseCase(instance, getArticleStockInformationUseCaseProvider.get());
  }

  /**
   * Each setter writes the dialog's field directly, so these fields cannot be private and must be
   * reachable from this package.
   */
  public static void injectGetStoresByQueryUseCase(StoreSelectorDialog instance,
      GetStoresByQueryUseCase getStoresByQueryUseCase) {
    instance.getStoresByQueryUseCase = getStoresByQueryUseCase;
  }

  public static void injectGetRegionsUseCase(StoreSelectorDialog instance,
      GetRegionsUseCase getRegionsUseCase) {
    instance.getRegionsUseCase = getRegionsUseCase;
  }

  public static void injectGetStoresInRegionUseCase(StoreSelectorDialog instance,
      GetStoresInRegionUseCase getStoresInRegionUseCase) {
    instance.getStoresInRegionUseCase = getStoresInRegionUseCase;
  }

  public static void injectSetFavoriteStoreUseCaseByStore(StoreSelectorDialog instance,
      SetFavoriteStoreUseCaseByStore setFavoriteStoreUseCaseByStore) {
    instance.setFavoriteStoreUseCaseByStore = setFavoriteStoreUseCaseByStore;
  }

  /**
   * Sets the location view-model factory, not the selector one. The two differ only by their type
   * argument.
   */
  public static void injectDaggerViewModelFactory(StoreSelectorDialog instance,
      DaggerViewModelFactory<StoreLocationViewModel> daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }

  public static void injectSelectorViewModelFactory(StoreSelectorDialog instance,
      DaggerViewModelFactory<StoreSelectorDialogViewModel> selectorViewModelFactory) {
    instance.selectorViewModelFactory = selectorViewModelFactory;
  }

  /**
   * Sets the dialog's only tracking field. Unlike the fragment injectors, there is no base-class
   * tracking facade alongside it.
   */
  public static void injectTrackingFacade(StoreSelectorDialog instance,
      TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }

  /**
   * Stock-information use case, set last by injectMembers; calling this setter alone fills only
   * this one field.
   */
  public static void injectGetArticleStockInformationUseCase(StoreSelectorDialog instance,
      GetArticleStockInformationUseCase getArticleStockInformationUseCase) {
    instance.getArticleStockInformationUseCase = getArticleStockInformationUseCase;
  }
}
