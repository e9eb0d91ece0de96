/*
 * Fills WishlistFragment's injected fields from seven providers. Five of them are written to
 * HiltBaseFragment fields through HiltBaseFragment_MembersInjector's static setters. The last two,
 * the share-wishlist navigator and the wishlist navigator, are set by this class's own static
 * methods. injectMembers resolves each provider once per call and writes the base-class fields
 * before the subclass ones.
 */
package eu.alvilio.app.ui.wishlist;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import share.ShareWishlistNavigator;

public final class WishlistFragment_MembersInjector implements MembersInjector<WishlistFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  /**
   * Its value goes to HiltBaseFragment's mainThread field; which Scheduler that is depends on its
   * binding.
   */
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<ShareWishlistNavigator> shareWishlistNavigatorProvider;

  private final Provider<WishlistNavigator> wishlistNavigatorProvider;

  /**
   * The argument order here, and in create, matches the order injectMembers writes the fields.
   */
  public WishlistFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<ShareWishlistNavigator> shareWishlistNavigatorProvider,
      Provider<WishlistNavigator> wishlistNavigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.shareWishlistNavigatorProvider = shareWishlistNavigatorProvider;
    this.wishlistNavigatorProvider = wishlistNavigatorProvider;
  }

  public static MembersInjector<WishlistFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<ShareWishlistNavigator> shareWishlistNavigatorProvider,
      Provider<WishlistNavigator> wishlistNavigatorProvider) {
    return new WishlistFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, shareWishlistNavigatorProvider, wishlistNavigatorProvider);
  }

  @Override
  public void injectMembers(WishlistFragment instance) {
    // Base-class fields are set through the base injector's setters. A provider that throws stops
    // injection, and every field after it is left unset.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // Subclass fields come last, after all five base-class fields are in place.
    injectShareWishlistNavigator(instance, shareWishlistNavigatorProvider.get());
    injectWishlistNavigator(instance, wishlistNavigatorProvider.get());
  }

  public static void injectShareWishlistNavigator(WishlistFragment instance,
      ShareWishlistNavigator shareWishlistNavigator) {
    // Plain field write: the fragment's field must be visible within this package.
    instance.shareWishlistNavigator = shareWishlistNavigator;
  }

  public static void injectWishlistNavigator(WishlistFragment instance,
      WishlistNavigator wishlistNavigator) {
    // Same direct write as above, for the wishlist navigator.
    instance.wishlistNavigator = wishlistNavigator;
  }
}
