/*
 * Creates HapticFeedback objects from an Android Context fetched from the provider on each get
 * call. Which Context is supplied depends entirely on how that provider is bound, not on this
 * class.
 */
package eu.alvilio.ui.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HapticFeedback_Factory implements Factory<HapticFeedback> {
  private final Provider<Context> contextProvider;

  public HapticFeedback_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HapticFeedback get() {
    return newInstance(contextProvider.get());
  }

  public static HapticFeedback_Factory create(Provider<Context> contextProvider) {
    return new HapticFeedback_Factory(contextProvider);
  }

  public static HapticFeedback newInstance(Context context) {
    return new HapticFeedback(context);
  }
}
