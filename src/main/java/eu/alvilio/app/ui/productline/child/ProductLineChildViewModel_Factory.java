/*
 * Builds ProductLineChildViewModel instances from four providers plus a SavedStateHandle. The
 * no-argument get takes all five from providers. The one-argument get takes the handle as given
 * and the other four from providers. Both paths end in newInstance, the only place the constructor
 * is called, so every call returns a new ViewModel.
 */
package eu.alvilio.app.ui.productline.child;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.domain.interactor.navigation.GetProductLineSortimentListUseCase;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.infobanner.ClosedLargeDigitalArticleBanner;
import eu.alvilio.ui.infobanner.GetLargeDigitalArticleBannerInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductLineChildViewModel_Factory implements Factory {
  /**
   * Each provider is queried once per ViewModel built, and this class caches none of the results.
   */
  private final Provider<GetProductLineSortimentListUseCase> getProductLineListUseCaseProvider;

  private final Provider<GetLargeDigitalArticleBannerInfoUseCase> getLargeDigitalArticleBannerInfoUseCaseProvider;

  private final Provider<ClosedLargeDigitalArticleBanner> largeBannerClosedProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  /**
   * Only the no-argument get() reads this provider; get(SavedStateHandle) never touches it.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductLineChildViewModel_Factory(
      Provider<GetProductLineSortimentListUseCase> getProductLineListUseCaseProvider,
      Provider<GetLargeDigitalArticleBannerInfoUseCase> getLargeDigitalArticleBannerInfoUseCaseProvider,
      Provider<ClosedLargeDigitalArticleBanner> largeBannerClosedProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getProductLineListUseCaseProvider = getProductLineListUseCaseProvider;
    this.getLargeDigitalArticleBannerInfoUseCaseProvider = getLargeDigitalArticleBannerInfoUseCaseProvider;
    this.largeBannerClosedProvider = largeBannerClosedProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductLineChildViewModel get() {
    // Argument order must match newInstance and the constructor: list use case, banner-info use
    // case, closed-banner state, tracking, handle.
    return newInstance(getProductLineListUseCaseProvider.get(), getLargeDigitalArticleBannerInfoUseCaseProvider.get(), largeBannerClosedProvider.get(), trackingFacadeProvider.get(), savedStateHandleProvider.get());
  }

  /** The handle comes from the caller (ProductLineChildViewModel.Factory), the rest from the providers. */
  public ProductLineChildViewModel get(SavedStateHandle savedStateHandle) {
    // The four providers are still queried on every call, so the result here differs from get()
    // only in where the fifth argument comes from.
    return newInstance(getProductLineListUseCaseProvider.get(), getLargeDigitalArticleBannerInfoUseCaseProvider.get(), largeBannerClosedProvider.get(), trackingFacadeProvider.get(), savedStateHandle);
  }

  /**
   * Static counterpart of the constructor; the providers are stored and not called until get.
   */
  public static ProductLineChildViewModel_Factory create(
      Provider<GetProductLineSortimentListUseCase> getProductLineListUseCaseProvider,
      Provider<GetLargeDigitalArticleBannerInfoUseCase> getLargeDigitalArticleBannerInfoUseCaseProvider,
      Provider<ClosedLargeDigitalArticleBanner> largeBannerClosedProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductLineChildViewModel_Factory(getProductLineListUseCaseProvider, getLargeDigitalArticleBannerInfoUseCaseProvider, largeBannerClosedProvider, trackingFacadeProvider, savedStateHandleProvider);
  }

  /**
   * Both get overloads route here, so a change to the constructor's signature needs this method
   * and its two callers updated together.
   */
  public static ProductLineChildViewModel newInstance(
      GetProductLineSortimentListUseCase getProductLineListUseCase,
      GetLargeDigitalArticleBannerInfoUseCase getLargeDigitalArticleBannerInfoUseCase,
      ClosedLargeDigitalArticleBanner largeBannerClosed, TrackingFacade trackingFacade,
      SavedStateHandle savedStateHandle) {
    return new ProductLineChildViewModel(getProductLineListUseCase, getLargeDigitalArticleBannerInfoUseCase, largeBannerClosed, trackingFacade, savedStateHandle);
  }
}
