/*
 * Fills two fields of an AlternativeBillingInformationSheet: a TrackingFacade and an
 * AlternativeBillingHelpOpener. injectMembers takes one value from each provider and writes it
 * through the static inject methods, tracking facade first, then the help opener, and those
 * methods can also be called on their own. The fields are assigned directly, so they must be
 * visible from this package, and they are set only when injectMembers or a static method runs.
 */
package eu.alvilio.app.ui.cart.alternativebilling;

import dagger.MembersInjector;

import eu.alvilio.domain.tracking.TrackingFacade;

import javax.inject.Provider;

public final class AlternativeBillingInformationSheet_MembersInjector implements MembersInjector<AlternativeBillingInformationSheet> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<AlternativeBillingHelpOpener> alternativeBillingHelpOpenerProvider;

  public AlternativeBillingInformationSheet_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<AlternativeBillingHelpOpener> alternativeBillingHelpOpenerProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.alternativeBillingHelpOpenerProvider = alternativeBillingHelpOpenerProvider;
  }

  @Override
  public void injectMembers(AlternativeBillingInformationSheet instance) {
    // Nothing here checks for null, so a null value from a provider is stored as it is.
    injectTrackingFacade(instance, trackingFacadeProvider.get());
    injectAlternativeBillingHelpOpener(instance, alternativeBillingHelpOpenerProvider.get());
  }

  public static MembersInjector<AlternativeBillingInformationSheet> create(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<AlternativeBillingHelpOpener> alternativeBillingHelpOpenerProvider) {
    return new AlternativeBillingInformationSheet_MembersInjector(trackingFacadeProvider, alternativeBillingHelpOpenerProvider);
  }

  public static void injectAlternativeBillingHelpOpener(
      AlternativeBillingInformationSheet instance,
      AlternativeBillingHelpOpener alternativeBillingHelpOpener) {
    instance.alternativeBillingHelpOpener = alternativeBillingHelpOpener;
  }

  public static void injectTrackingFacade(AlternativeBillingInformationSheet instance,
      TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }
}
