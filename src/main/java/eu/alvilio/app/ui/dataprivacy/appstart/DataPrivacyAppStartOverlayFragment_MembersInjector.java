/*
 * Fills three fields of the overlay fragment from providers. The constructor, or create, stores
 * one provider per dependency. injectMembers then reads a value from each provider and hands it to
 * a static setter. The static setters write straight into the fragment's fields, so they can also
 * be called on their own with a value already in hand and no provider.
 */
package eu.alvilio.app.ui.dataprivacy.appstart;

import dagger.MembersInjector;

import eu.alvilio.app.ui.appstart.BootNavigator;
import eu.alvilio.app.ui.dataprivacy.DataPrivacyNavigator;
import eu.alvilio.domain.tracking.TrackingFacade;

import javax.inject.Provider;

public final class DataPrivacyAppStartOverlayFragment_MembersInjector implements MembersInjector<DataPrivacyAppStartOverlayFragment> {
  private final Provider<BootNavigator> navigatorProvider;

  private final Provider<DataPrivacyNavigator> dataPrivacyNavigatorProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  public DataPrivacyAppStartOverlayFragment_MembersInjector(
      Provider<BootNavigator> navigatorProvider,
      Provider<DataPrivacyNavigator> dataPrivacyNavigatorProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    this.navigatorProvider = navigatorProvider;
    this.dataPrivacyNavigatorProvider = dataPrivacyNavigatorProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
  }

  public static MembersInjector<DataPrivacyAppStartOverlayFragment> create(
      Provider<BootNavigator> navigatorProvider,
      Provider<DataPrivacyNavigator> dataPrivacyNavigatorProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    return new DataPrivacyAppStartOverlayFragment_MembersInjector(navigatorProvider, dataPrivacyNavigatorProvider, trackingFacadeProvider);
  }

  @Override
  public void injectMembers(DataPrivacyAppStartOverlayFragment instance) {
    // The order is navigator, data-privacy navigator, then tracking facade. If a provider's get
    // throws, the later lines never run and those fields stay unset.
    injectNavigator(instance, navigatorProvider.get());
    injectDataPrivacyNavigator(instance, dataPrivacyNavigatorProvider.get());
    injectTrackingFacade(instance, trackingFacadeProvider.get());
  }

  public static void injectNavigator(DataPrivacyAppStartOverlayFragment instance,
      BootNavigator navigator) {
    // This is a plain field write, so the fragment's fields must stay visible from this package.
    instance.navigator = navigator;
  }

  public static void injectDataPrivacyNavigator(DataPrivacyAppStartOverlayFragment instance,
      DataPrivacyNavigator dataPrivacyNavigator) {
    instance.dataPrivacyNavigator = dataPrivacyNavigator;
  }

  public static void injectTrackingFacade(DataPrivacyAppStartOverlayFragment instance,
      TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }
}
