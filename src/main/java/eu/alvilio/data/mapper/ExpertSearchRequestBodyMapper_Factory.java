/*
 * Provides ExpertSearchRequestBodyMapper objects, which take no constructor arguments.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class ExpertSearchRequestBodyMapper_Factory implements Factory<ExpertSearchRequestBodyMapper> {
  @Override
  public ExpertSearchRequestBodyMapper get() {
    return newInstance();
  }

  public static ExpertSearchRequestBodyMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Callers outside dependency injection may call this directly; it always builds a new mapper and
   * never touches the shared factory instance.
   */
  public static ExpertSearchRequestBodyMapper newInstance() {
    return new ExpertSearchRequestBodyMapper();
  }

  private static final class InstanceHolder {
    private static final ExpertSearchRequestBodyMapper_Factory INSTANCE = new ExpertSearchRequestBodyMapper_Factory();

    static ExpertSearchRequestBodyMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
