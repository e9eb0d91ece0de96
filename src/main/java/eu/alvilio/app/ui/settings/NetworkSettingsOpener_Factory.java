/*
 * Builds NetworkSettingsOpener objects for Dagger. On every call, get() pulls a Context from the
 * stored provider and passes it to newInstance, which calls the constructor, so each call yields a
 * new opener rather than a shared one.
 */
package eu.alvilio.app.ui.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkSettingsOpener_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public NetworkSettingsOpener_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkSettingsOpener get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkSettingsOpener_Factory create(Provider<Context> contextProvider) {
    return new NetworkSettingsOpener_Factory(contextProvider);
  }

  /**
   * Skips the provider and wraps a Context the caller already holds.
   */
  public static NetworkSettingsOpener newInstance(Context context) {
    return new NetworkSettingsOpener(context);
  }
}
