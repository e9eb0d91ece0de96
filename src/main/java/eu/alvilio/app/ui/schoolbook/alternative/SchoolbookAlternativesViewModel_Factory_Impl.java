/*
 * Adapts SchoolbookAlternativesViewModel_Factory to the SchoolbookAlternativesViewModel.Factory
 * interface, so code that holds only that interface can still build the view model from a
 * SavedStateHandle. create forwards the handle to the delegate's get, and each static method wraps
 * one adapter in an InstanceFactory.
 */
package eu.alvilio.app.ui.schoolbook.alternative;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SchoolbookAlternativesViewModel_Factory_Impl implements SchoolbookAlternativesViewModel.Factory {
  private final SchoolbookAlternativesViewModel_Factory delegateFactory;

  SchoolbookAlternativesViewModel_Factory_Impl(
      SchoolbookAlternativesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SchoolbookAlternativesViewModel create(SavedStateHandle state) {
    return delegateFactory.get(state);
  }

  /**
   * Wraps one new adapter, so every get on the returned provider hands back that same adapter; the
   * method below does the same and differs only in its declared provider type.
   */
  public static Provider<SchoolbookAlternativesViewModel.Factory> create(
      SchoolbookAlternativesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SchoolbookAlternativesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SchoolbookAlternativesViewModel.Factory> createFactoryProvider(
      SchoolbookAlternativesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SchoolbookAlternativesViewModel_Factory_Impl(delegateFactory));
  }
}
