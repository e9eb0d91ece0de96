/*
 * Adapts TrackingLogViewModel_Factory to the TrackingLogViewModel.Factory interface, so callers
 * supply only a SavedStateHandle and create forwards it to the delegate's get. The static methods
 * wrap a new adapter in an InstanceFactory, whose provider returns that same adapter every time.
 */
package eu.alvilio.app.ui.settings.debug.trackinglog;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TrackingLogViewModel_Factory_Impl implements TrackingLogViewModel.Factory {
  private final TrackingLogViewModel_Factory delegateFactory;

  TrackingLogViewModel_Factory_Impl(TrackingLogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrackingLogViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static dagger.internal.Provider<TrackingLogViewModel.Factory> create(
      TrackingLogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrackingLogViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, returned through the raw provider type.
   */
  public static dagger.internal.Provider createFactoryProvider(TrackingLogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrackingLogViewModel_Factory_Impl(delegateFactory));
  }
}
