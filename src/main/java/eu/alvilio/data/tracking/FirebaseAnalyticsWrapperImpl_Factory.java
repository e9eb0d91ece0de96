/*
 * Supplies FirebaseAnalyticsWrapperImpl objects built from a single Android Context provider.
 * get() resolves the context and passes it to newInstance, which calls the constructor, giving a
 * new wrapper on each call.
 */
package eu.alvilio.data.tracking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseAnalyticsWrapperImpl_Factory implements Factory<FirebaseAnalyticsWrapperImpl> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsWrapperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsWrapperImpl get() {
    // The context is looked up on every call; the factory never holds one itself.
    return newInstance(contextProvider.get());
  }

  public static FirebaseAnalyticsWrapperImpl_Factory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsWrapperImpl_Factory(contextProvider);
  }

  public static FirebaseAnalyticsWrapperImpl newInstance(Context context) {
    return new FirebaseAnalyticsWrapperImpl(context);
  }
}
