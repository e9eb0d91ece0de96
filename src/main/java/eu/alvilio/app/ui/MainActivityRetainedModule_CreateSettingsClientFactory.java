/*
 * Resolves a Context and passes it to MainActivityRetainedModule.createSettingsClient, then checks
 * the returned SettingsClient for null. Both get() and the static method follow this one path.
 */
package eu.alvilio.app.ui;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.android.gms.location.SettingsClient;

/**
 * Supplies the SettingsClient that MainActivityRetainedModule creates from a Context. Nothing is cached here.
 */
public final class MainActivityRetainedModule_CreateSettingsClientFactory implements Factory<SettingsClient> {
  private final MainActivityRetainedModule module;

  private final Provider<Context> contextProvider;

  public MainActivityRetainedModule_CreateSettingsClientFactory(
      MainActivityRetainedModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    // The Context provider is read on each call, so a different Context from the provider yields a
    // client built from that Context.
    return createSettingsClient(module, contextProvider.get());
  }

  public static MainActivityRetainedModule_CreateSettingsClientFactory create(
      MainActivityRetainedModule module, Provider<Context> contextProvider) {
    // Same as the constructor. It is offered as a static method for wiring code.
    return new MainActivityRetainedModule_CreateSettingsClientFactory(module, contextProvider);
  }

  public static SettingsClient createSettingsClient(MainActivityRetainedModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if createSettingsClient returns null.
    return Preconditions.checkNotNullFromProvides(instance.createSettingsClient(context));
  }
}
