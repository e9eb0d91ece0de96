/*
 * Adapts DefaultWebViewModel_Factory to the DefaultWebViewModel.Factory interface. A caller that
 * holds only a SavedStateHandle can then create the view model through create, while the delegate
 * supplies every other dependency.
 */
package eu.alvilio.app.ui.activities.web.fragment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultWebViewModel_Factory_Impl implements DefaultWebViewModel.Factory {
  private final DefaultWebViewModel_Factory delegateFactory;

  DefaultWebViewModel_Factory_Impl(DefaultWebViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultWebViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter object.
   */
  public static Provider<DefaultWebViewModel.Factory> create(DefaultWebViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultWebViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's own Provider interface for callers that require that
   * type.
   */
  public static dagger.internal.Provider<DefaultWebViewModel.Factory> createFactoryProvider(
      DefaultWebViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultWebViewModel_Factory_Impl(delegateFactory));
  }
}
