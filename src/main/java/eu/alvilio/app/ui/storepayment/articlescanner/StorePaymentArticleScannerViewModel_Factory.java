/*
 * Builds StorePaymentArticleScannerViewModel instances from eight dependencies. The constructor or
 * create stores one provider per dependency. get() resolves every provider once and passes the
 * values to newInstance, which calls the view model's constructor with them in the same positional
 * order. newInstance can also be called directly with ready-made dependencies, bypassing the
 * providers. This class is a Factory<StorePaymentArticleScannerViewModel>, the same provider type
 * that the module factory in this package takes as its view-model source.
 */
package eu.alvilio.app.ui.storepayment.articlescanner;

import dagger.internal.Factory;

import eu.alvilio.domain.interactor.storepayment.GetStorePaymentArticle;
import eu.alvilio.domain.interactor.storepayment.HandleScannedEanUseCase;
import eu.alvilio.domain.interactor.storepayment.RemoveStorePaymentArticle;
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentArticleSheet;
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentDeletedSoft;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import javax.inject.Provider;

public final class StorePaymentArticleScannerViewModel_Factory implements Factory<StorePaymentArticleScannerViewModel> {
  private final Provider<HandleScannedEanUseCase> handleScannedEanUseCaseProvider;

  private final Provider<RemoveStorePaymentArticle> removeStorePaymentArticleProvider;

  private final Provider<UpdateStorePaymentArticleSheet> updateStorePaymentArticleSheetProvider;

  private final Provider<GetStorePaymentArticle> getStorePaymentArticleProvider;

  private final Provider<UpdateStorePaymentDeletedSoft> updateStorePaymentDeletedSoftProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<EanDigitChecker> eanDigitCheckerProvider;

  /**
   * Supplies the CrashlyticsWrapper passed as the view model's last constructor argument.
   */
  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  /**
   * Providers are kept, not resolved, so no dependency is created until get() runs. No argument is
   * checked for null.
   */
  public StorePaymentArticleScannerViewModel_Factory(
      Provider<HandleScannedEanUseCase> handleScannedEanUseCaseProvider,
      Provider<RemoveStorePaymentArticle> removeStorePaymentArticleProvider,
      Provider<UpdateStorePaymentArticleSheet> updateStorePaymentArticleSheetProvider,
      Provider<GetStorePaymentArticle> getStorePaymentArticleProvider,
      Provider<UpdateStorePaymentDeletedSoft> updateStorePaymentDeletedSoftProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<EanDigitChecker> eanDigitCheckerProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    this.handleScannedEanUseCaseProvider = handleScannedEanUseCaseProvider;
    this.removeStorePaymentArticleProvider = removeStorePaymentArticleProvider;
    this.updateStorePaymentArticleSheetProvider = updateStorePaymentArticleSheetProvider;
    this.getStorePaymentArticleProvider = getStorePaymentArticleProvider;
    this.updateStorePaymentDeletedSoftProvider = updateStorePaymentDeletedSoftProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eanDigitCheckerProvider = eanDigitCheckerProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
  }

  /**
   * Returns a new view model on every call, since nothing is cached here. Each call resolves all
   * eight providers again, in the order the fields are declared, before the constructor runs.
   */
  @Override
  public StorePaymentArticleScannerViewModel get() {
    return newInstance(handleScannedEanUseCaseProvider.get(), removeStorePaymentArticleProvider.get(), updateStorePaymentArticleSheetProvider.get(), getStorePaymentArticleProvider.get(), updateStorePaymentDeletedSoftProvider.get(), trackingFacadeProvider.get(), eanDigitCheckerProvider.get(), crashlyticsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with an identical parameter order; it only wraps the
   * providers and resolves none of them.
   */
  public static StorePaymentArticleScannerViewModel_Factory create(
      Provider<HandleScannedEanUseCase> handleScannedEanUseCaseProvider,
      Provider<RemoveStorePaymentArticle> removeStorePaymentArticleProvider,
      Provider<UpdateStorePaymentArticleSheet> updateStorePaymentArticleSheetProvider,
      Provider<GetStorePaymentArticle> getStorePaymentArticleProvider,
      Provider<UpdateStorePaymentDeletedSoft> updateStorePaymentDeletedSoftProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<EanDigitChecker> eanDigitCheckerProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    return new StorePaymentArticleScannerViewModel_Factory(handleScannedEanUseCaseProvider, removeStorePaymentArticleProvider, updateStorePaymentArticleSheetProvider, getStorePaymentArticleProvider, updateStorePaymentDeletedSoftProvider, trackingFacadeProvider, eanDigitCheckerProvider, crashlyticsRepositoryProvider);
  }

  /**
   * Passes each argument to the constructor unchanged. None is checked for null here, so any null
   * handling is left to the view model's constructor.
   */
  public static StorePaymentArticleScannerViewModel newInstance(
      HandleScannedEanUseCase handleScannedEanUseCase,
      RemoveStorePaymentArticle removeStorePaymentArticle,
      UpdateStorePaymentArticleSheet updateStorePaymentArticleSheet,
      GetStorePaymentArticle getStorePaymentArticle,
      UpdateStorePaymentDeletedSoft updateStorePaymentDeletedSoft, TrackingFacade trackingFacade,
      EanDigitChecker eanDigitChecker, CrashlyticsWrapper crashlyticsRepository) {
    return new StorePaymentArticleScannerViewModel(handleScannedEanUseCase, removeStorePaymentArticle, updateStorePaymentArticleSheet, getStorePaymentArticle, updateStorePaymentDeletedSoft, trackingFacade, eanDigitChecker, crashlyticsRepository);
  }
}
