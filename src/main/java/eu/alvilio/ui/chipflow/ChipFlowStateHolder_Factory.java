package eu.alvilio.ui.chipflow;

import f5.c_2;

public final class ChipFlowStateHolder_Factory implements c_2 {
  @Override
  public ChipFlowStateHolder get() {
    return newInstance();
  }

  public static ChipFlowStateHolder_Factory create() {
    // The factory holds no state, so every caller gets the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static ChipFlowStateHolder newInstance() {
    return new ChipFlowStateHolder();
  }

  /**
   * INSTANCE is created on first access. JVM class initialization runs once and is thread-safe
   * without locking.
   */
  private static final class InstanceHolder {
    private static final ChipFlowStateHolder_Factory INSTANCE = new ChipFlowStateHolder_Factory();
  }
}
