package eu.alvilio.data.mapper.club;

import dagger.internal.Factory;

public final class AlvilioClubStatusMapper_Factory implements Factory<AlvilioClubStatusMapper> {
  @Override
  public AlvilioClubStatusMapper get() {
    return newInstance();
  }

  public static AlvilioClubStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Public and static, so a AlvilioClubStatusMapper can be built without going through the factory
   * or a provider.
   */
  public static AlvilioClubStatusMapper newInstance() {
    return new AlvilioClubStatusMapper();
  }

  private static final class InstanceHolder {
    private static final AlvilioClubStatusMapper_Factory INSTANCE = new AlvilioClubStatusMapper_Factory();
  }
}
