/*
 * Implements ArticleSliderStateHolderFactory by forwarding each create call to an
 * ArticleSliderStateHolder_Factory. Callers can therefore supply a strategy and a coroutine scope
 * at call time. The static methods wrap one Impl in an InstanceFactory, which hands back that same
 * Impl every time.
 */
package eu.alvilio.ui.articleslider;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ArticleSliderStateHolder_ArticleSliderStateHolderFactory_Impl implements ArticleSliderStateHolder.ArticleSliderStateHolderFactory {
  private final ArticleSliderStateHolder_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package gets an instance only through
   * the static methods below.
   */
  ArticleSliderStateHolder_ArticleSliderStateHolderFactory_Impl(
      ArticleSliderStateHolder_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes both arguments unchanged to the delegate's get and returns its result, so how the
   * holder is built depends entirely on ArticleSliderStateHolder_Factory.
   */
  @Override
  public ArticleSliderStateHolder create(ArticleSliderStateHolder.ArticleSliderStrategy strategy,
      CoroutineScope coroutineScope) {
    return delegateFactory.get(strategy,coroutineScope);
  }

  /**
   * Both static methods wrap a single new Impl. They differ only in the Provider type they return,
   * javax.inject here and dagger.internal below.
   */
  public static Provider<ArticleSliderStateHolder.ArticleSliderStateHolderFactory> create(
      ArticleSliderStateHolder_Factory delegateFactory) {
    return InstanceFactory.create(new ArticleSliderStateHolder_ArticleSliderStateHolderFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ArticleSliderStateHolder.ArticleSliderStateHolderFactory> createFactoryProvider(
      ArticleSliderStateHolder_Factory delegateFactory) {
    return InstanceFactory.create(new ArticleSliderStateHolder_ArticleSliderStateHolderFactory_Impl(delegateFactory));
  }
}
