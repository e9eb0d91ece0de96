/*
 * Supplies ChipFlowStateHolder objects, which need no dependencies, so get() just calls the
 * no-argument constructor through newInstance.
 */
package eu.alvilio.ui.chipflow;

import dagger.internal.Factory;

public final class ChipFlowStateHolder_Factory implements Factory<ChipFlowStateHolder> {
  @Override
  public ChipFlowStateHolder get() {
    return newInstance();
  }

  /**
   * Always returns the same lazily created factory, though each get() on it still builds a new
   * holder.
   */
  public static ChipFlowStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChipFlowStateHolder newInstance() {
    return new ChipFlowStateHolder();
  }

  private static final class InstanceHolder {
    private static final ChipFlowStateHolder_Factory INSTANCE = new ChipFlowStateHolder_Factory();
  }
}
