package eu.alvilio.app.ui;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the u3.c_2 that MainActivityRetainedModule creates for a Context. Every get() calls the
 * module again.
 */
public final class MainActivityRetainedModule_CreateFusedLocationApiClientFactory implements c_2 {
  private final MainActivityRetainedModule module;

  private final Provider<Context> contextProvider;

  public MainActivityRetainedModule_CreateFusedLocationApiClientFactory(
      MainActivityRetainedModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public u3.c_2 get() {
    // The Context is resolved only when get() runs.
    return createFusedLocationApiClient(module, contextProvider.get());
  }

  public static MainActivityRetainedModule_CreateFusedLocationApiClientFactory create(
      MainActivityRetainedModule module, Provider<Context> contextProvider) {
    return new MainActivityRetainedModule_CreateFusedLocationApiClientFactory(module, contextProvider);
  }

  /**
   * The static form lets a component pass a Context it already holds.
   */
  public static u3.c_2 createFusedLocationApiClient(MainActivityRetainedModule instance,
      Context context) {
    return (u3.c_2) Preconditions.checkNotNullFromProvides(instance.createFusedLocationApiClient(context));
  }
}
