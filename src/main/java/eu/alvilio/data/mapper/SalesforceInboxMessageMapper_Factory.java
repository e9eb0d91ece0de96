/*
 * Builds SalesforceInboxMessageMapper objects around a SalesforceInboxMessageDateMapper from the
 * data util package, obtained through a provider each time get runs.
 */
package eu.alvilio.data.mapper;

import eu.alvilio.data.util.SalesforceInboxMessageDateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesforceInboxMessageMapper_Factory implements Factory<SalesforceInboxMessageMapper> {
  /**
   * Resolved only in get, so constructing this factory does not build the date mapper.
   */
  private final Provider<SalesforceInboxMessageDateMapper> dateFormatterProvider;

  public SalesforceInboxMessageMapper_Factory(
      Provider<SalesforceInboxMessageDateMapper> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public SalesforceInboxMessageMapper get() {
    return newInstance(dateFormatterProvider.get());
  }

  public static SalesforceInboxMessageMapper_Factory create(
      Provider<SalesforceInboxMessageDateMapper> dateFormatterProvider) {
    return new SalesforceInboxMessageMapper_Factory(dateFormatterProvider);
  }

  /**
   * Skips the provider when the caller already has a date mapper.
   */
  public static SalesforceInboxMessageMapper newInstance(
      SalesforceInboxMessageDateMapper dateFormatter) {
    return new SalesforceInboxMessageMapper(dateFormatter);
  }
}
