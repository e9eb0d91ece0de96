/*
 * Provides an EventManager to the event-calendar fragment. It is built from the event-cities use
 * case and the events-for-period use case, and FragmentScope keeps one instance per fragment
 * component.
 */
package eu.alvilio.storelocator.ui

import dagger.Module
import dagger.Provides

import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.EventsArgument
import eu.alvilio.domain.model.pos.EventCities
import eu.alvilio.domain.model.pos.EventResponse
import eu.alvilio.storelocator.manager.EventManager
import eu.alvilio.ui.injection.FragmentScope

@Module
class EventCalendarFragmentModule {
    @Provides
    @FragmentScope
    fun eventManager(getEventCitiesUseCase: ParameterlessSingleUseCase<EventCities>, getEventsForPeriodUseCase: SingleUseCase<EventResponse, EventsArgument>): EventManager {
        return EventManager(getEventCitiesUseCase, getEventsForPeriodUseCase)
    }
}
