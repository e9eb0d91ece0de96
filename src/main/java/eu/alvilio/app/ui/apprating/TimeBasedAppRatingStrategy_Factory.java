/*
 * Constructs TimeBasedAppRatingStrategy from an Android Context and a Function0<Long> clock. get()
 * takes both from providers and passes them to the static newInstance, which calls the
 * constructor. The clock is handed over as a function, so the strategy reads the time whenever it
 * invokes the function rather than at construction, and a different function can be bound in its
 * place.
 */
package eu.alvilio.app.ui.apprating;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeBasedAppRatingStrategy_Factory implements Factory<TimeBasedAppRatingStrategy> {
  private final Provider<Context> contextProvider;

  // The provider yields the function itself, not a timestamp, so no time value is captured here.
  private final Provider<Function0<Long>> currentTimeInMillisProvider;

  public TimeBasedAppRatingStrategy_Factory(Provider<Context> contextProvider,
      Provider<Function0<Long>> currentTimeInMillisProvider) {
    this.contextProvider = contextProvider;
    this.currentTimeInMillisProvider = currentTimeInMillisProvider;
  }

  @Override
  public TimeBasedAppRatingStrategy get() {
    return newInstance(contextProvider.get(), currentTimeInMillisProvider.get());
  }

  public static TimeBasedAppRatingStrategy_Factory create(Provider<Context> contextProvider,
      Provider<Function0<Long>> currentTimeInMillisProvider) {
    return new TimeBasedAppRatingStrategy_Factory(contextProvider, currentTimeInMillisProvider);
  }

  public static TimeBasedAppRatingStrategy newInstance(Context context,
      Function0<Long> currentTimeInMillis) {
    return new TimeBasedAppRatingStrategy(context, currentTimeInMillis);
  }
}
