/*
 * Produces StorePaymentPreferencesRepository instances from an Android Context: get() pulls the
 * Context from its provider, hands it to the module's provideStorePaymentRepository and then
 * checks that the result is not null.
 */
package eu.alvilio.data.injection;

import android.content.Context;

import eu.alvilio.domain.repository.StorePaymentPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_ProvideStorePaymentRepositoryFactory implements Factory<StorePaymentPreferencesRepository> {
  private final ActivityRepositoryModule module;

  /**
   * Which Context this yields is up to the binding behind the provider.
   */
  private final Provider<Context> contextProvider;

  public ActivityRepositoryModule_ProvideStorePaymentRepositoryFactory(
      ActivityRepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorePaymentPreferencesRepository get() {
    // The factory keeps no instance, so repeated get() calls yield whatever the module returns
    // each time.
    return provideStorePaymentRepository(module, contextProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is stored, not resolved.
   */
  public static ActivityRepositoryModule_ProvideStorePaymentRepositoryFactory create(
      ActivityRepositoryModule module, Provider<Context> contextProvider) {
    return new ActivityRepositoryModule_ProvideStorePaymentRepositoryFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a Context. The module's result is passed through
   * Preconditions.checkNotNullFromProvides.
   */
  public static StorePaymentPreferencesRepository provideStorePaymentRepository(
      ActivityRepositoryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorePaymentRepository(context));
  }
}
