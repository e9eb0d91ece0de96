/*
 * Builds TrailerOpener objects from a provided Android Context; each get resolves the context
 * provider and constructs a new opener.
 */
package eu.alvilio.adp.ui.gallery;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrailerOpener_Factory implements Factory<TrailerOpener> {
  private final Provider<Context> contextProvider;

  public TrailerOpener_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrailerOpener get() {
    // The Context is read from the provider on each call, so every opener receives whatever
    // Context the binding supplies at that moment.
    return newInstance(contextProvider.get());
  }

  public static TrailerOpener_Factory create(Provider<Context> contextProvider) {
    return new TrailerOpener_Factory(contextProvider);
  }

  public static TrailerOpener newInstance(Context context) {
    return new TrailerOpener(context);
  }
}
