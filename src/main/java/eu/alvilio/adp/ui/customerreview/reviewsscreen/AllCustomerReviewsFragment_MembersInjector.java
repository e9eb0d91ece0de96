/*
 * Fills three fields of an AllCustomerReviewsFragment from providers stored at construction: its
 * ArticleDetailNavigator, TrackingFacade and ComposeViewProvider. Unlike the other two injectors
 * in this package tree, each field is written by a setter in this class rather than through a
 * base-class injector. injectMembers calls those setters in a fixed order.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen;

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

  /**
   * Each provider is resolved once per call, so a second injectMembers on the same fragment
   * overwrites all three fields with newly provided values.
   */
  @Override
  public void injectMembers(AllCustomerReviewsFragment instance) {
    injectArticleDetailNavigator(instance, articleDetailNavigatorProvider.get());
    injectTrackingFacade(instance, trackingFacadeProvider.get());
    injectComposeViewProvider(instance, composeViewProvider.get());
  }

  /**
   * These static setters write the fields directly, so the fields must be non-private and in this
   * package; each setter can also be used alone to set one field.
   */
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
