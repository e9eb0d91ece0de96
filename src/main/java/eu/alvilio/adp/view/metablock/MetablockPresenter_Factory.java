/*
 * Builds MetablockPresenter instances for Dagger from three providers: the use case for "more of"
 * search fields, the current Mandant, and the tracking facade. The providers are stored at
 * construction and read on each get(), which passes their values to newInstance and then to the
 * presenter constructor. Because the Mandant is read per call, a presenter receives whichever
 * Mandant the provider returns when it is built.
 */
package eu.alvilio.adp.view.metablock;

import eu.alvilio.domain.interactor.search.GetMoreOfFieldsUseCase;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetablockPresenter_Factory   implements Factory<MetablockPresenter> {
  private final Provider<GetMoreOfFieldsUseCase> getMoreOfUseCaseProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  public MetablockPresenter_Factory(
      Provider<GetMoreOfFieldsUseCase> getMoreOfUseCaseProvider, Provider<Mandant> mandantProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    this.getMoreOfUseCaseProvider = getMoreOfUseCaseProvider;
    this.mandantProvider = mandantProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
  }

  @Override public MetablockPresenter get() {
    // Argument order here must match newInstance, which must match the presenter constructor; no
    // null checks are applied to provider results.
    return newInstance(
        getMoreOfUseCaseProvider.get(), mandantProvider.get(), trackingFacadeProvider.get());
  }

  public static MetablockPresenter_Factory create(
      Provider<GetMoreOfFieldsUseCase> getMoreOfUseCaseProvider, Provider<Mandant> mandantProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    return new MetablockPresenter_Factory(
        getMoreOfUseCaseProvider, mandantProvider, trackingFacadeProvider);
  }

  /** Proxies {@link MetablockPresenter#MetablockPresenter} */
  public static MetablockPresenter newInstance(
      GetMoreOfFieldsUseCase getMoreOfFieldsUseCase, Mandant mandant, TrackingFacade trackingFacade) {
    // Direct constructor call with no defaults or validation, so callers using newInstance must
    // supply all three dependencies themselves.
    return new MetablockPresenter(getMoreOfFieldsUseCase, mandant, trackingFacade);
  }
}
