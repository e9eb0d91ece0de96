/*
 * Adapts ArticleResultFilterViewModel_Factory to the ArticleResultFilterViewModel.Factory
 * interface, so code holding the interface passes a SavedStateHandle to create() and the call is
 * forwarded to the delegate's get().
 */
package eu.alvilio.app.ui.articleresultlist.filter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ArticleResultFilterViewModel_Factory_Impl implements ArticleResultFilterViewModel.Factory {
  private final ArticleResultFilterViewModel_Factory delegateFactory;

  ArticleResultFilterViewModel_Factory_Impl(ArticleResultFilterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ArticleResultFilterViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static builders wrap one new adapter in an InstanceFactory, so the returned provider
   * hands back that same adapter on every get(); only the declared Provider type differs.
   */
  public static Provider<ArticleResultFilterViewModel.Factory> create(
      ArticleResultFilterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArticleResultFilterViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ArticleResultFilterViewModel.Factory> createFactoryProvider(
      ArticleResultFilterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArticleResultFilterViewModel_Factory_Impl(delegateFactory));
  }
}
