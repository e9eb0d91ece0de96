/*
 * Builds ComposeViewProvider objects from a context, a tracking facade and a local feature-flag
 * use case. The factory keeps one provider per dependency. get() asks each provider for a value
 * and passes the three, in constructor order, to newInstance, which calls the constructor. create
 * is a static shortcut to the same constructor, and newInstance can be used directly when the
 * values are already at hand.
 */
package eu.alvilio.ui.fragments;

import android.content.Context;

import dagger.internal.Factory;

import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;
import eu.alvilio.domain.tracking.TrackingFacade;

import javax.inject.Provider;

public final class ComposeViewProvider_Factory implements Factory<ComposeViewProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledProvider;

  public ComposeViewProvider_Factory(Provider<Context> contextProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledProvider) {
    this.contextProvider = contextProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.isLocalFeatureFlagEnabledProvider = isLocalFeatureFlagEnabledProvider;
  }

  @Override
  public ComposeViewProvider get() {
    return newInstance(contextProvider.get(), trackingFacadeProvider.get(), isLocalFeatureFlagEnabledProvider.get());
  }

  public static ComposeViewProvider_Factory create(Provider<Context> contextProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledProvider) {
    return new ComposeViewProvider_Factory(contextProvider, trackingFacadeProvider, isLocalFeatureFlagEnabledProvider);
  }

  public static ComposeViewProvider newInstance(Context context, TrackingFacade trackingFacade,
      IsLocalFeatureFlagEnabledUseCase isLocalFeatureFlagEnabled) {
    return new ComposeViewProvider(context, trackingFacade, isLocalFeatureFlagEnabled);
  }
}
