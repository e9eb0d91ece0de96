/*
 * Callback contract EventManager uses to report city lists, loaded events and request errors.
 */
package eu.alvilio.storelocator.listeners;

import java.util.List;

public interface EventManagerListener {

    void onEventCitiesReceived(List<String> eventCities);

    void onEventsReceived();

    void onEventsRequestError(Throwable e);
}
