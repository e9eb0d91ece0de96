/*
 * Fills three fields of an AllCustomerReviewsFragment: the article detail navigator, the tracking
 * facade and the compose view provider. injectMembers resolves each provider in turn and writes
 * the result through a matching static setter. The setters can also be called on their own to put
 * a chosen object into one field of a fragment.
 */
package eu.alvilio.adp.ui.review.allreviews;

import dagger.MembersInjector;

import eu.alvilio.adp.ui.ArticleDetailNavigator;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.fragments.ComposeViewProvider;

import javax.inject.Provider;

public final class AllCustomerReviewsFragment_MembersInjector implements MembersInjector<AllCustomerReviewsFragment> {
  private final Provider<ArticleDetailNavigator> articleDetailNavigatorProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  /**
   * Holds a Provider of ComposeViewProvider values, not a ComposeViewProvider itself, so get()
   * must be called on it to obtain one.
   */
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
    // The fields are set one after another with no checks. If a provider throws, the earlier
    // fields stay set and the later ones are left untouched.
    injectArticleDetailNavigator(instance, articleDetailNavigatorProvider.get());
    injectTrackingFacade(instance, trackingFacadeProvider.get());
    injectComposeViewProvider(instance, composeViewProvider.get());
  }

  public static void injectArticleDetailNavigator(AllCustomerReviewsFragment instance,
      ArticleDetailNavigator articleDetailNavigator) {
    instance.articleDetailNavigator = articleDetailNavigator;
  }

  public static void injectTrackingFacade(AllCustomerReviewsFragment instance,
      TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }

  public static void injectComposeViewProvider(AllCustomerReviewsFragment instance,
      ComposeViewProvider composeViewProvider) {
    instance.composeViewProvider = composeViewProvider;
  }
}
