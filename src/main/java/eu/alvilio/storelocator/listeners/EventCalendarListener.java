/*
 * Callback contract with one method taking an Event; implementers supply behaviour.
 */
package eu.alvilio.storelocator.listeners;

import eu.alvilio.domain.model.pos.Event;

public interface EventCalendarListener {

    void onEventSelected(Event selectedEvent);
}
