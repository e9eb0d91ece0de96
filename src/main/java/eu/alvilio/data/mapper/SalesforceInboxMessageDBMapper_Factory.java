/*
 * Creates SalesforceInboxMessageDBMapper objects, which take no dependencies, unlike
 * SalesforceInboxMessageMapper, which needs a date mapper; create returns one shared factory, and
 * get returns a new mapper.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class SalesforceInboxMessageDBMapper_Factory implements Factory<SalesforceInboxMessageDBMapper> {
  @Override
  public SalesforceInboxMessageDBMapper get() {
    return newInstance();
  }

  public static SalesforceInboxMessageDBMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalesforceInboxMessageDBMapper newInstance() {
    return new SalesforceInboxMessageDBMapper();
  }

  private static final class InstanceHolder {
    private static final SalesforceInboxMessageDBMapper_Factory INSTANCE = new SalesforceInboxMessageDBMapper_Factory();
  }
}
