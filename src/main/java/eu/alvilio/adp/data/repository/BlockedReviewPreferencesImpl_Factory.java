/*
 * Creates BlockedReviewPreferencesImpl from an Android Context obtained through a provider when
 * get runs; the Context is its only dependency.
 */
package eu.alvilio.adp.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedReviewPreferencesImpl_Factory implements Factory<BlockedReviewPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public BlockedReviewPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * No Context is requested before this point, so constructing the factory itself does not need
   * one.
   */
  @Override
  public BlockedReviewPreferencesImpl get() {
    return newInstance(contextProvider.get());
  }

  public static BlockedReviewPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new BlockedReviewPreferencesImpl_Factory(contextProvider);
  }

  public static BlockedReviewPreferencesImpl newInstance(Context context) {
    return new BlockedReviewPreferencesImpl(context);
  }
}
