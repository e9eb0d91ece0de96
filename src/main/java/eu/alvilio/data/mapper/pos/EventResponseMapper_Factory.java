/*
 * Builds EventResponseMapper objects around an EventDetailMapper. Each get() asks the provider for
 * a detail mapper and passes it to the constructor through newInstance, which callers can also use
 * with a mapper they already hold.
 */
package eu.alvilio.data.mapper.pos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventResponseMapper_Factory implements Factory<EventResponseMapper> {
  private final Provider<EventDetailMapper> eventMapperProvider;

  public EventResponseMapper_Factory(Provider<EventDetailMapper> eventMapperProvider) {
    this.eventMapperProvider = eventMapperProvider;
  }

  @Override
  public EventResponseMapper get() {
    return newInstance(eventMapperProvider.get());
  }

  public static EventResponseMapper_Factory create(
      Provider<EventDetailMapper> eventMapperProvider) {
    return new EventResponseMapper_Factory(eventMapperProvider);
  }

  public static EventResponseMapper newInstance(EventDetailMapper eventMapper) {
    return new EventResponseMapper(eventMapper);
  }
}
