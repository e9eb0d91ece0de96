package eu.alvilio.app.ui;

import android.content.Context;

import f5.c_2;
import f5.f_2;

import javax.inject.Provider;

import u3.p_2;

/**
 * Supplies the p_2 that MainActivityRetainedModule creates from a Context. Nothing is cached here.
 */
public final class MainActivityRetainedModule_CreateSettingsClientFactory implements c_2 {
  private final MainActivityRetainedModule module;

  private final Provider<Context> contextProvider;

  public MainActivityRetainedModule_CreateSettingsClientFactory(
      MainActivityRetainedModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public p_2 get() {
    // The Context is resolved at call time, on every get().
    return createSettingsClient(module, contextProvider.get());
  }

  public static MainActivityRetainedModule_CreateSettingsClientFactory create(
      MainActivityRetainedModule module, Provider<Context> contextProvider) {
    return new MainActivityRetainedModule_CreateSettingsClientFactory(module, contextProvider);
  }

  public static p_2 createSettingsClient(MainActivityRetainedModule instance,
      Context context) {
    return (p_2) f_2.e(instance.createSettingsClient(context));
  }
}
