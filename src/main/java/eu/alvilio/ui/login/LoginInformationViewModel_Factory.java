/*
 * Builds LoginInformationViewModel objects that need a SavedStateHandle from the caller, plus a
 * TrackingFacade and a Mandant drawn from providers. Unlike the other factories here, it does not
 * implement Dagger's Factory, because its get method takes an argument.
 * LoginInformationViewModel_Factory_Impl wraps it to serve the view model's own Factory interface.
 */
package eu.alvilio.ui.login;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.tracking.TrackingFacade;

import javax.inject.Provider;

public final class LoginInformationViewModel_Factory {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<Mandant> mandantProvider;

  public LoginInformationViewModel_Factory(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<Mandant> mandantProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.mandantProvider = mandantProvider;
  }

  public static LoginInformationViewModel_Factory create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<Mandant> mandantProvider) {
    return new LoginInformationViewModel_Factory(trackingFacadeProvider, mandantProvider);
  }

  public static LoginInformationViewModel newInstance(SavedStateHandle savedStateHandle,
      TrackingFacade trackingFacade, Mandant mandant) {
    return new LoginInformationViewModel(savedStateHandle, trackingFacade, mandant);
  }

  /**
   * Each call reads each provider once and passes the handle through untouched, so every call
   * builds a new view model.
   */
  public LoginInformationViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, trackingFacadeProvider.get(), mandantProvider.get());
  }
}
