/*
 * Hands the Context from its provider to MainActivityRetainedModule.createFusedLocationApiClient
 * and returns the client it produces. A null result is rejected by checkNotNullFromProvides.
 */
package eu.alvilio.app.ui;

import com.google.android.gms.location.FusedLocationProviderClient;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the FusedLocationProviderClient that MainActivityRetainedModule creates for a Context. Every get() calls the
 * module again.
 */
public final class MainActivityRetainedModule_CreateFusedLocationApiClientFactory implements Factory<FusedLocationProviderClient> {
  private final MainActivityRetainedModule module;

  private final Provider<Context> contextProvider;

  public MainActivityRetainedModule_CreateFusedLocationApiClientFactory(
      MainActivityRetainedModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The Context is resolved at call time, so the client is built from whichever Context the
    // provider yields at that moment.
    return createFusedLocationApiClient(module, contextProvider.get());
  }

  public static MainActivityRetainedModule_CreateFusedLocationApiClientFactory create(
      MainActivityRetainedModule module, Provider<Context> contextProvider) {
    // Same as calling the constructor. It exists so wiring code can build the factory through a
    // static method.
    return new MainActivityRetainedModule_CreateFusedLocationApiClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient createFusedLocationApiClient(MainActivityRetainedModule instance,
      Context context) {
    // Throws NullPointerException when the module returns null instead of a client.
    return Preconditions.checkNotNullFromProvides(instance.createFusedLocationApiClient(context));
  }
}
