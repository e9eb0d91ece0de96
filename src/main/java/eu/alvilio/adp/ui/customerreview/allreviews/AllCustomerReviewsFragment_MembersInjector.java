/*
 * Assigns the three injected fields of an AllCustomerReviewsFragment: an article-detail navigator,
 * a tracking facade and a compose view provider. Each value comes from its own provider.
 * injectMembers routes each value through a static setter for that field, so any field can also be
 * set alone.
 */
package eu.alvilio.adp.ui.customerreview.allreviews;

import dagger.MembersInjector;

import eu.alvilio.adp.ui.ArticleDetailNavigator;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.fragments.ComposeViewProvider;

import javax.inject.Provider;

public final class AllCustomerReviewsFragment_MembersInjector implements MembersInjector<AllCustomerReviewsFragment> {
  private final Provider<ArticleDetailNavigator> articleDetailNavigatorProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  public AllCustomerReviewsFragment_MembersInjector(
      Provider<ArticleDetailNavigator> articleDetailNavigatorProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<ComposeViewProvider> composeViewProvider) {
    this.articleDetailNavigatorProvider = articleDetailNavigatorProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.composeViewProvider = composeViewProvider;
  }

  public static MembersInjector<AllCustomerReviewsFragment> create(
      Provider<ArticleDetailNavigator> articleDetailNavigatorProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<ComposeViewProvider> composeViewProvider) {
    return new AllCustomerReviewsFragment_MembersInjector(articleDetailNavigatorProvider, trackingFacadeProvider, composeViewProvider);
  }

  @Override
  public void injectMembers(AllCustomerReviewsFragment instance) {
    // Each provider is read once per call. Injecting the same fragment again overwrites every
    // field with what the providers return at that moment. The order does not matter, because each
    // setter writes a separate field.
    injectArticleDetailNavigator(instance, articleDetailNavigatorProvider.get());
    injectTrackingFacade(instance, trackingFacadeProvider.get());
    injectComposeViewProvider(instance, composeViewProvider.get());
  }

  /**
   * These setters assign the fields directly, so none of the three fields can be private in the
   * fragment.
   */
  public static void injectArticleDetailNavigator(AllCustomerReviewsFragment instance,
      ArticleDetailNavigator articleDetailNavigator) {
    instance.articleDetailNavigator = articleDetailNavigator;
  }

  public static void injectComposeViewProvider(AllCustomerReviewsFragment instance,
      ComposeViewProvider composeViewProvider) {
    instance.composeViewProvider = composeViewProvider;
  }

  public static void injectTrackingFacade(AllCustomerReviewsFragment instance,
      TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }
}
