/*
 * Creates TrackingListNameToJavascriptMapper from a single Moshi dependency. It reads the Moshi
 * provider on each get and passes the value to the mapper's constructor through newInstance.
 * DefaultWebViewModel_Factory holds a provider of this mapper type.
 */
package eu.alvilio.app.ui.activities.web.fragment;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingListNameToJavascriptMapper_Factory implements Factory<TrackingListNameToJavascriptMapper> {
  private final Provider<Moshi> moshiProvider;

  @Override
  public TrackingListNameToJavascriptMapper get() {
    return newInstance(moshiProvider.get());
  }

  public TrackingListNameToJavascriptMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static TrackingListNameToJavascriptMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new TrackingListNameToJavascriptMapper_Factory(moshiProvider);
  }

  /**
   * Usable directly with an existing Moshi instance when no provider is at hand.
   */
  public static TrackingListNameToJavascriptMapper newInstance(Moshi moshi) {
    return new TrackingListNameToJavascriptMapper(moshi);
  }
}
