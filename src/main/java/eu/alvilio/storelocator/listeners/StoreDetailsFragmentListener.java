/*
 * Callback contract with two methods: one takes an Event, the other nothing.
 */
package eu.alvilio.storelocator.listeners;

import eu.alvilio.domain.model.pos.Event;

public interface StoreDetailsFragmentListener {

    void onEventSelected(Event selectedEvent);

    void onFavoriteStoreSectionRequested();
}
