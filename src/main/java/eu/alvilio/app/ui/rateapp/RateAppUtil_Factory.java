/*
 * Builds RateAppUtil from a Context provider and a UsageTimeUtil provider. get() fetches both
 * values fresh on each call and passes them to newInstance.
 */
package eu.alvilio.app.ui.rateapp;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RateAppUtil_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<UsageTimeUtil> usageTimeUtilProvider;

  public RateAppUtil_Factory(Provider<Context> contextProvider,
      Provider<UsageTimeUtil> usageTimeUtilProvider) {
    this.contextProvider = contextProvider;
    this.usageTimeUtilProvider = usageTimeUtilProvider;
  }

  @Override
  public RateAppUtil get() {
    // Each call builds a new RateAppUtil. Context comes first, matching the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), usageTimeUtilProvider.get());
  }

  public static RateAppUtil_Factory create(Provider<Context> contextProvider,
      Provider<UsageTimeUtil> usageTimeUtilProvider) {
    return new RateAppUtil_Factory(contextProvider, usageTimeUtilProvider);
  }

  // Builds the object directly from values the caller has already resolved.
  public static RateAppUtil newInstance(Context context, UsageTimeUtil usageTimeUtil) {
    return new RateAppUtil(context, usageTimeUtil);
  }
}
