/*
 * Implements the view model's Factory interface by forwarding create(handle) to
 * ArticleResultEmptyViewModel_Factory.get. The static methods wrap one adapter in an
 * InstanceFactory, so every lookup through the returned provider yields that same adapter.
 */
package eu.alvilio.app.ui.articleresultlist.empty;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ArticleResultEmptyViewModel_Factory_Impl implements ArticleResultEmptyViewModel.Factory {
  private final ArticleResultEmptyViewModel_Factory delegateFactory;

  ArticleResultEmptyViewModel_Factory_Impl(ArticleResultEmptyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ArticleResultEmptyViewModel create(SavedStateHandle handle) {
    // No extra work here: the delegate resolves the dependencies and builds a new view model on
    // each call.
    return delegateFactory.get(handle);
  }

  public static Provider<ArticleResultEmptyViewModel.Factory> create(
      ArticleResultEmptyViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this one instance on every get, so each delegate ends up with a
    // single adapter.
    return InstanceFactory.create(new ArticleResultEmptyViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same adapter as create(), exposed as dagger.internal.Provider for callers that expect that type.
   */
  public static dagger.internal.Provider createFactoryProvider(
      ArticleResultEmptyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArticleResultEmptyViewModel_Factory_Impl(delegateFactory));
  }
}
