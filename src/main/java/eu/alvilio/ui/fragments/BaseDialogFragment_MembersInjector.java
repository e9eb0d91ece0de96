/*
 * Fills the three injectable fields of a BaseDialogFragment from providers held since
 * construction. injectMembers pulls one value from each provider and hands it to the matching
 * static setter, which writes the field directly. The static setters also work alone, for callers
 * that already hold a value. Fields are written in a fixed order: tracking facade, event bus, then
 * main-thread scheduler. Nothing is read back from the fragment.
 */
package eu.alvilio.ui.fragments;

import dagger.MembersInjector;

import eu.alvilio.domain.injection.ObserverScheduler;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public BaseDialogFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider) {
    return new BaseDialogFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectTrackingFacade(instance, trackingFacadeProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectMainThread(instance, mainThreadProvider.get());
  }

  public static void injectTrackingFacade(BaseDialogFragment instance,
      TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }

  public static void injectEventBus(BaseDialogFragment instance, RxBus eventBus) {
    instance.eventBus = eventBus;
  }

  @ObserverScheduler
  public static void injectMainThread(BaseDialogFragment instance, Scheduler mainThread) {
    instance.mainThread = mainThread;
  }
}
