/*
 * Adapts LoginInformationViewModel_Factory to the LoginInformationViewModel.Factory interface by
 * forwarding each create call, with its SavedStateHandle, to the delegate's get. Each static
 * method wraps one adapter in an InstanceFactory. Every request made through the returned provider
 * therefore yields that same adapter object.
 */
package eu.alvilio.ui.login;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;


import javax.inject.Provider;

public final class LoginInformationViewModel_Factory_Impl implements LoginInformationViewModel.Factory {
  private final LoginInformationViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside eu.alvilio.ui.login can obtain an adapter
   * only through the static provider methods.
   */
  LoginInformationViewModel_Factory_Impl(LoginInformationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginInformationViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static methods pass an identical wrapper to InstanceFactory.create. They differ only in declared return
   * type.
   */
  public static Provider<LoginInformationViewModel.Factory> create(
      LoginInformationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginInformationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LoginInformationViewModel.Factory> createFactoryProvider(
      LoginInformationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginInformationViewModel_Factory_Impl(delegateFactory));
  }
}
