/*
 * Supplies EventManager instances for injection through Dagger's Factory interface. It holds the
 * module plus providers for the event-cities and events-for-period use cases. Each get() takes use
 * cases from those providers and passes them to the module's eventManager method, and the static
 * eventManager helper makes the same call for callers that already hold the use cases.
 */
package eu.alvilio.storelocator.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.domain.interactor.ParameterlessSingleUseCase;
import eu.alvilio.domain.interactor.SingleUseCase;
import eu.alvilio.domain.model.EventsArgument;
import eu.alvilio.domain.model.pos.EventCities;
import eu.alvilio.domain.model.pos.EventResponse;
import eu.alvilio.storelocator.manager.EventManager;

import javax.inject.Provider;

public final class EventCalendarFragmentModule_EventManagerFactory implements Factory<EventManager> {
  private final EventCalendarFragmentModule module;

  private final Provider<ParameterlessSingleUseCase<EventCities>> getEventCitiesUseCaseProvider;

  private final Provider<SingleUseCase<EventResponse, EventsArgument>> getEventsForPeriodUseCaseProvider;

  public EventCalendarFragmentModule_EventManagerFactory(EventCalendarFragmentModule module,
      Provider<ParameterlessSingleUseCase<EventCities>> getEventCitiesUseCaseProvider,
      Provider<SingleUseCase<EventResponse, EventsArgument>> getEventsForPeriodUseCaseProvider) {
    this.module = module;
    this.getEventCitiesUseCaseProvider = getEventCitiesUseCaseProvider;
    this.getEventsForPeriodUseCaseProvider = getEventsForPeriodUseCaseProvider;
  }

  @Override
  public EventManager get() {
    // Use cases are taken from the providers on every call; whether instances are shared depends
    // on how those providers are bound.
    return eventManager(module, getEventCitiesUseCaseProvider.get(), getEventsForPeriodUseCaseProvider.get());
  }

  public static EventCalendarFragmentModule_EventManagerFactory create(
      EventCalendarFragmentModule module,
      Provider<ParameterlessSingleUseCase<EventCities>> getEventCitiesUseCaseProvider,
      Provider<SingleUseCase<EventResponse, EventsArgument>> getEventsForPeriodUseCaseProvider) {
    return new EventCalendarFragmentModule_EventManagerFactory(module, getEventCitiesUseCaseProvider, getEventsForPeriodUseCaseProvider);
  }

  public static EventManager eventManager(EventCalendarFragmentModule instance,
      ParameterlessSingleUseCase<EventCities> getEventCitiesUseCase,
      SingleUseCase<EventResponse, EventsArgument> getEventsForPeriodUseCase) {
    // checkNotNull throws a NullPointerException if the module method returns null, so callers
    // never receive a null EventManager.
    return Preconditions.checkNotNull(instance.eventManager(getEventCitiesUseCase, getEventsForPeriodUseCase));
  }
}
