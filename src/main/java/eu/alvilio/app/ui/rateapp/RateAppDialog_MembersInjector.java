/*
 * Sets the three injected fields of a RateAppDialog: tracking, app-rating strategy and the local
 * feature-flag use case. injectMembers calls get() once on each provider and assigns the results
 * in a fixed order. The static inject methods each write one field and can be called without an
 * injector instance. create() only stores the providers, so nothing is resolved until
 * injectMembers runs.
 */
package eu.alvilio.app.ui.rateapp;

import dagger.MembersInjector;

import eu.alvilio.app.ui.apprating.IAppRatingStrategy;
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;
import eu.alvilio.domain.tracking.TrackingFacade;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RateAppDialog_MembersInjector implements MembersInjector<RateAppDialog> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<IAppRatingStrategy> appRatingStrategyProvider;

  private final Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider;

  public RateAppDialog_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<IAppRatingStrategy> appRatingStrategyProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.appRatingStrategyProvider = appRatingStrategyProvider;
    this.isLocalFeatureFlagEnabledUseCaseProvider = isLocalFeatureFlagEnabledUseCaseProvider;
  }

  public static MembersInjector<RateAppDialog> create(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<IAppRatingStrategy> appRatingStrategyProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider) {
    return new RateAppDialog_MembersInjector(trackingFacadeProvider, appRatingStrategyProvider, isLocalFeatureFlagEnabledUseCaseProvider);
  }

  @Override
  public void injectMembers(RateAppDialog instance) {
    // Fields are set in declaration order: tracking first, then the rating strategy, then the flag
    // use case. If a provider throws, the fields after it stay unset.
    injectTrackingFacade(instance, trackingFacadeProvider.get());
    injectAppRatingStrategy(instance, appRatingStrategyProvider.get());
    injectIsLocalFeatureFlagEnabledUseCase(instance, isLocalFeatureFlagEnabledUseCaseProvider.get());
  }

  public static void injectTrackingFacade(RateAppDialog instance, TrackingFacade trackingFacade) {
    // Direct field write, so the field must be accessible from this package. The same holds for
    // the other two setters.
    instance.trackingFacade = trackingFacade;
  }

  public static void injectAppRatingStrategy(RateAppDialog instance,
      IAppRatingStrategy appRatingStrategy) {
    instance.appRatingStrategy = appRatingStrategy;
  }

  public static void injectIsLocalFeatureFlagEnabledUseCase(RateAppDialog instance,
      IsLocalFeatureFlagEnabledUseCase isLocalFeatureFlagEnabledUseCase) {
    instance.isLocalFeatureFlagEnabledUseCase = isLocalFeatureFlagEnabledUseCase;
  }
}
