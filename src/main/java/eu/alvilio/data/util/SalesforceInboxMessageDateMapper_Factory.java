/*
 * Hands out SalesforceInboxMessageDateMapper objects for Dagger; the factory keeps no state, so
 * create returns the same instance every time, while get and newInstance construct a new mapper on
 * each call.
 */
package eu.alvilio.data.util;

import dagger.internal.Factory;

public final class SalesforceInboxMessageDateMapper_Factory
    implements Factory<SalesforceInboxMessageDateMapper> {
  @Override
  public SalesforceInboxMessageDateMapper get() {
    return newInstance();
  }

  public static SalesforceInboxMessageDateMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SalesforceInboxMessageDateMapper newInstance() {
    return new SalesforceInboxMessageDateMapper();
  }

  /**
   * The JVM creates INSTANCE once, during class initialization triggered by the first call to
   * create.
   */
  private static final class InstanceHolder {
    private static final SalesforceInboxMessageDateMapper_Factory INSTANCE =
        new SalesforceInboxMessageDateMapper_Factory();

    static SalesforceInboxMessageDateMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
