/*
 * Dagger Factory for QuickFilterViewStateMapper: each get() asks the Context provider for a
 * Context and builds a new mapper with it through newInstance().
 */
package eu.alvilio.app.ui.articleresultlist.filter.quickfilter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickFilterViewStateMapper_Factory implements Factory<QuickFilterViewStateMapper> {
  private final Provider<Context> contextProvider;

  public QuickFilterViewStateMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuickFilterViewStateMapper get() {
    // Nothing is cached here, so every call builds a fresh mapper; the Context provider's own
    // scoping decides which Context it receives.
    return newInstance(contextProvider.get());
  }

  public static QuickFilterViewStateMapper_Factory create(Provider<Context> contextProvider) {
    return new QuickFilterViewStateMapper_Factory(contextProvider);
  }

  public static QuickFilterViewStateMapper newInstance(Context context) {
    return new QuickFilterViewStateMapper(context);
  }
}
