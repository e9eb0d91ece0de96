/*
 * Builds TrackingLogViewModel instances that need a SavedStateHandle from the caller: the use case
 * comes from the stored provider on each get, while the handle is passed through unchanged.
 */
package eu.alvilio.app.ui.settings.debug.trackinglog;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class TrackingLogViewModel_Factory {
  private final Provider<GetTrackingLogUseCase> getTrackingLogUseCaseProvider;

  public TrackingLogViewModel_Factory(
      Provider<GetTrackingLogUseCase> getTrackingLogUseCaseProvider) {
    this.getTrackingLogUseCaseProvider = getTrackingLogUseCaseProvider;
  }

  public static TrackingLogViewModel_Factory create(
      Provider<GetTrackingLogUseCase> getTrackingLogUseCaseProvider) {
    return new TrackingLogViewModel_Factory(getTrackingLogUseCaseProvider);
  }

  public static TrackingLogViewModel newInstance(GetTrackingLogUseCase getTrackingLogUseCase,
      SavedStateHandle handle) {
    return new TrackingLogViewModel(getTrackingLogUseCase, handle);
  }

  /**
   * Does one provider lookup per call, so every call builds a new view model with whichever use
   * case the provider returns.
   */
  public TrackingLogViewModel get(SavedStateHandle handle) {
    return newInstance(getTrackingLogUseCaseProvider.get(), handle);
  }
}
