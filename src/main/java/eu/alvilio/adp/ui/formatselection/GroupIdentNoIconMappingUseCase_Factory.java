/*
 * Supplies GroupIdentNoIconMappingUseCase, which needs no dependencies; create returns one shared
 * factory, while each get still builds a new use case.
 */
package eu.alvilio.adp.ui.formatselection;

import dagger.internal.Factory;

public final class GroupIdentNoIconMappingUseCase_Factory implements Factory<GroupIdentNoIconMappingUseCase> {
  @Override
  public GroupIdentNoIconMappingUseCase get() {
    return newInstance();
  }

  public static GroupIdentNoIconMappingUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupIdentNoIconMappingUseCase newInstance() {
    return new GroupIdentNoIconMappingUseCase();
  }

  /**
   * The shared factory is created the first time InstanceHolder is initialized, which happens when
   * create first reads it.
   */
  private static final class InstanceHolder {
    private static final GroupIdentNoIconMappingUseCase_Factory INSTANCE = new GroupIdentNoIconMappingUseCase_Factory();
  }
}
