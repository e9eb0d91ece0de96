/*
 * Fills three fields of RateAppDialog: trackingFacade, appRatingStrategy and
 * isLocalFeatureFlagEnabledUseCase. The providers are held from construction. injectMembers asks
 * each provider once, in that order, and passes the value to a matching static setter that assigns
 * the field directly. The static setters also work alone when a value is already at hand.
 */
package eu.alvilio.app.ui.apprating;

import dagger.MembersInjector;

import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;
import eu.alvilio.domain.tracking.TrackingFacade;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateAppDialog_MembersInjector implements MembersInjector<RateAppDialog> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  // Typed to the concrete TimeBasedAppRatingStrategy, which TimeBasedAppRatingStrategy_Factory
  // builds from a Context and a clock function.
  private final Provider<TimeBasedAppRatingStrategy> appRatingStrategyProvider;

  private final Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider;

  public RateAppDialog_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<TimeBasedAppRatingStrategy> appRatingStrategyProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.appRatingStrategyProvider = appRatingStrategyProvider;
    this.isLocalFeatureFlagEnabledUseCaseProvider = isLocalFeatureFlagEnabledUseCaseProvider;
  }

  public static MembersInjector<RateAppDialog> create(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<TimeBasedAppRatingStrategy> appRatingStrategyProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider) {
    return new RateAppDialog_MembersInjector(trackingFacadeProvider, appRatingStrategyProvider, isLocalFeatureFlagEnabledUseCaseProvider);
  }

  @Override
  public void injectMembers(RateAppDialog instance) {
    // The providers are queried one after another. If one throws, the fields set before it keep
    // their new values and the later fields are left untouched.
    injectTrackingFacade(instance, trackingFacadeProvider.get());
    injectAppRatingStrategy(instance, appRatingStrategyProvider.get());
    injectIsLocalFeatureFlagEnabledUseCase(instance, isLocalFeatureFlagEnabledUseCaseProvider.get());
  }

  public static void injectTrackingFacade(RateAppDialog instance, TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }

  public static void injectAppRatingStrategy(RateAppDialog instance,
      TimeBasedAppRatingStrategy appRatingStrategy) {
    instance.appRatingStrategy = appRatingStrategy;
  }

  public static void injectIsLocalFeatureFlagEnabledUseCase(RateAppDialog instance,
      IsLocalFeatureFlagEnabledUseCase isLocalFeatureFlagEnabledUseCase) {
    instance.isLocalFeatureFlagEnabledUseCase = isLocalFeatureFlagEnabledUseCase;
  }
}
