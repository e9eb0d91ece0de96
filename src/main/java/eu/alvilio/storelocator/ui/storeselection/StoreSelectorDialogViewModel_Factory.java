/*
 * Builds StoreSelectorDialogViewModel instances for Dagger from six providers: five domain use
 * cases and a SavedStateHandle. The constructor and create only store the providers and do not
 * call them. Each get call pulls one value from every provider in a fixed order and passes the
 * values to newInstance, which calls the view-model constructor directly. newInstance can also be
 * called on its own with ready-made arguments, bypassing the providers.
 */
package eu.alvilio.storelocator.ui.storeselection;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.domain.interactor.storeinfo.GetArticleStockInformationUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetNearestStoresUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetRegionsUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.GetFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.GetTemporaryStoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreSelectorDialogViewModel_Factory implements Factory {
  /**
   * Providers are held instead of their values, so each get resolves its dependencies again, and
   * whatever scope each binding has decides whether the instances are new or shared.
   */
  private final Provider<GetTemporaryStoreUseCase> getTemporaryStoreUseCaseProvider;

  private final Provider<GetFavoriteStoreUseCase> getFavoriteStoreUseCaseProvider;

  private final Provider<GetNearestStoresUseCase> getNearestStoresUseCaseProvider;

  private final Provider<GetRegionsUseCase> getRegionsUseCaseProvider;

  private final Provider<GetArticleStockInformationUseCase> getArticleStockInformationUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StoreSelectorDialogViewModel_Factory(
      Provider<GetTemporaryStoreUseCase> getTemporaryStoreUseCaseProvider,
      Provider<GetFavoriteStoreUseCase> getFavoriteStoreUseCaseProvider,
      Provider<GetNearestStoresUseCase> getNearestStoresUseCaseProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<GetArticleStockInformationUseCase> getArticleStockInformationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getTemporaryStoreUseCaseProvider = getTemporaryStoreUseCaseProvider;
    this.getFavoriteStoreUseCaseProvider = getFavoriteStoreUseCaseProvider;
    this.getNearestStoresUseCaseProvider = getNearestStoresUseCaseProvider;
    this.getRegionsUseCaseProvider = getRegionsUseCaseProvider;
    this.getArticleStockInformationUseCaseProvider = getArticleStockInformationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StoreSelectorDialogViewModel get() {
    // Arguments are fetched in constructor order: temporary store, favorite store, nearest stores,
    // regions, article stock, saved state. If the view-model constructor's parameters change, this
    // call and newInstance must change with them.
    return newInstance(getTemporaryStoreUseCaseProvider.get(), getFavoriteStoreUseCaseProvider.get(), getNearestStoresUseCaseProvider.get(), getRegionsUseCaseProvider.get(), getArticleStockInformationUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static alternative to the constructor; it does no caching, so each call returns a new factory.
   */
  public static StoreSelectorDialogViewModel_Factory create(
      Provider<GetTemporaryStoreUseCase> getTemporaryStoreUseCaseProvider,
      Provider<GetFavoriteStoreUseCase> getFavoriteStoreUseCaseProvider,
      Provider<GetNearestStoresUseCase> getNearestStoresUseCaseProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<GetArticleStockInformationUseCase> getArticleStockInformationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StoreSelectorDialogViewModel_Factory(getTemporaryStoreUseCaseProvider, getFavoriteStoreUseCaseProvider, getNearestStoresUseCaseProvider, getRegionsUseCaseProvider, getArticleStockInformationUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Uses no providers; the arguments go straight to the constructor without any null checks here.
   */
  public static StoreSelectorDialogViewModel newInstance(
      GetTemporaryStoreUseCase getTemporaryStoreUseCase,
      GetFavoriteStoreUseCase getFavoriteStoreUseCase,
      GetNearestStoresUseCase getNearestStoresUseCase, GetRegionsUseCase getRegionsUseCase,
      GetArticleStockInformationUseCase getArticleStockInformationUseCase,
      SavedStateHandle savedStateHandle) {
    return new StoreSelectorDialogViewModel(getTemporaryStoreUseCase, getFavoriteStoreUseCase, getNearestStoresUseCase, getRegionsUseCase, getArticleStockInformationUseCase, savedStateHandle);
  }
}
