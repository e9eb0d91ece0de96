/*
 * Creates StorePaymentStartScreenViewModel objects. get asks its three providers for a
 * FeatureConfig, a GetStorePaymentStoreUseCase and a TrackingFacade, and passes them to
 * newInstance, which calls the view model's constructor. Nothing is cached, so each get returns a
 * new view model.
 */
package eu.alvilio.app.ui.storepayment.start;

import dagger.internal.Factory;

import eu.alvilio.domain.interactor.storepayment.GetStorePaymentStoreUseCase;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.tracking.TrackingFacade;

import javax.inject.Provider;

public final class StorePaymentStartScreenViewModel_Factory implements Factory<StorePaymentStartScreenViewModel> {
  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<GetStorePaymentStoreUseCase> getStorePaymentStoreUseCaseProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  public StorePaymentStartScreenViewModel_Factory(Provider<FeatureConfig> featureConfigProvider,
      Provider<GetStorePaymentStoreUseCase> getStorePaymentStoreUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    this.featureConfigProvider = featureConfigProvider;
    this.getStorePaymentStoreUseCaseProvider = getStorePaymentStoreUseCaseProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
  }

  @Override
  public StorePaymentStartScreenViewModel get() {
    // The providers are read in the order of the constructor's parameters. Any reuse of a view
    // model is left to the caller.
    return newInstance(featureConfigProvider.get(), getStorePaymentStoreUseCaseProvider.get(), trackingFacadeProvider.get());
  }

  public static StorePaymentStartScreenViewModel_Factory create(
      Provider<FeatureConfig> featureConfigProvider,
      Provider<GetStorePaymentStoreUseCase> getStorePaymentStoreUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    return new StorePaymentStartScreenViewModel_Factory(featureConfigProvider, getStorePaymentStoreUseCaseProvider, trackingFacadeProvider);
  }

  /**
   * Can be used without a factory instance when all three values are already at hand. No null
   * checks are made before the constructor call.
   */
  public static StorePaymentStartScreenViewModel newInstance(FeatureConfig featureConfig,
      GetStorePaymentStoreUseCase getStorePaymentStoreUseCase, TrackingFacade trackingFacade) {
    return new StorePaymentStartScreenViewModel(featureConfig, getStorePaymentStoreUseCase, trackingFacade);
  }
}
