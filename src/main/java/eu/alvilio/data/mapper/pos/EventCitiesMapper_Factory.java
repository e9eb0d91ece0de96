/*
 * Makes EventCitiesMapper objects that need no dependencies. create() returns one shared factory
 * from InstanceHolder, which is initialised on first access, while each get() builds a fresh
 * mapper.
 */
package eu.alvilio.data.mapper.pos;

import dagger.internal.Factory;

public final class EventCitiesMapper_Factory implements Factory<EventCitiesMapper> {
  @Override
  public EventCitiesMapper get() {
    return newInstance();
  }

  public static EventCitiesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventCitiesMapper newInstance() {
    return new EventCitiesMapper();
  }

  private static final class InstanceHolder {
    private static final EventCitiesMapper_Factory INSTANCE = new EventCitiesMapper_Factory();
  }
}
