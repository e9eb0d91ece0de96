/*
 * Adapts SalesforceInboxViewModel_Factory to the SalesforceInboxViewModel.Factory interface:
 * create(stateHandle) forwards the handle to the delegate's get, which builds a new view model
 * each time. The static methods wrap one Impl in an InstanceFactory, so the provider they return
 * hands out that same Impl on every get(). The constructor is package-private, so code outside
 * this package gets an Impl only through those methods.
 */
package eu.alvilio.app.ui.settings.salesforceinbox;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SalesforceInboxViewModel_Factory_Impl implements SalesforceInboxViewModel.Factory {
  private final SalesforceInboxViewModel_Factory delegateFactory;

  @Override
  public SalesforceInboxViewModel create(SavedStateHandle stateHandle) {
    return delegateFactory.get(stateHandle);
  }

  /**
   * Both static methods wrap a new Impl with InstanceFactory.create and differ only in declared
   * return type.
   */
  public static dagger.internal.Provider<SalesforceInboxViewModel.Factory> create(
      SalesforceInboxViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SalesforceInboxViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      SalesforceInboxViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SalesforceInboxViewModel_Factory_Impl(delegateFactory));
  }

  SalesforceInboxViewModel_Factory_Impl(SalesforceInboxViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }
}
