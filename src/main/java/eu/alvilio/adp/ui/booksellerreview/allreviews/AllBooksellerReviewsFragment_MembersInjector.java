/*
 * Fills the three injected fields of AllBooksellerReviewsFragment. The injector holds one provider
 * per field. injectMembers fetches a value from each provider and writes it through the matching
 * static setter, in this order: tracking facade, compose view provider, bookseller profile opener.
 * The static setters assign the field directly, so they also work on their own, without providers.
 */
package eu.alvilio.adp.ui.booksellerreview.allreviews;

import dagger.MembersInjector;

import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface;

import javax.inject.Provider;

public final class AllBooksellerReviewsFragment_MembersInjector implements MembersInjector<AllBooksellerReviewsFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<BooksellerProfileOpenerInterface> booksellerProfileOpenerInterfaceProvider;

  public AllBooksellerReviewsFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<BooksellerProfileOpenerInterface> booksellerProfileOpenerInterfaceProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.composeViewProvider = composeViewProvider;
    this.booksellerProfileOpenerInterfaceProvider = booksellerProfileOpenerInterfaceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<AllBooksellerReviewsFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<BooksellerProfileOpenerInterface> booksellerProfileOpenerInterfaceProvider) {
    return new AllBooksellerReviewsFragment_MembersInjector(trackingFacadeProvider, composeViewProvider, booksellerProfileOpenerInterfaceProvider);
  }

  /**
   * Each provider is read once per call; calling this again overwrites all three fields with
   * whatever the providers return at that time.
   */
  @Override
  public void injectMembers(AllBooksellerReviewsFragment instance) {
    injectTrackingFacade(instance, trackingFacadeProvider.get());
    injectComposeViewProvider(instance, composeViewProvider.get());
    injectBooksellerProfileOpenerInterface(instance, booksellerProfileOpenerInterfaceProvider.get());
  }

  public static void injectTrackingFacade(AllBooksellerReviewsFragment instance,
      TrackingFacade trackingFacade) {
    // A plain field write: the fragment's field must be visible from this package, and a null
    // value is stored as is.
    instance.trackingFacade = trackingFacade;
  }

  public static void injectComposeViewProvider(AllBooksellerReviewsFragment instance,
      ComposeViewProvider composeViewProvider) {
    instance.composeViewProvider = composeViewProvider;
  }

  public static void injectBooksellerProfileOpenerInterface(
      AllBooksellerReviewsFragment instance,
      BooksellerProfileOpenerInterface booksellerProfileOpenerInterface) {
    instance.booksellerProfileOpenerInterface = booksellerProfileOpenerInterface;
  }
}
