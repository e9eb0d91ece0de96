/*
 * Dagger Factory for ClickAndCollectViewStateMapper, whose constructor takes no arguments;
 * create() returns one shared factory, but each get() still builds a new mapper.
 */
package eu.alvilio.app.ui.articleresultlist.list;

import dagger.internal.Factory;

public final class ClickAndCollectViewStateMapper_Factory implements Factory<ClickAndCollectViewStateMapper> {
  @Override
  public ClickAndCollectViewStateMapper get() {
    return newInstance();
  }

  public static ClickAndCollectViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClickAndCollectViewStateMapper newInstance() {
    return new ClickAndCollectViewStateMapper();
  }

  /**
   * Initialized on first access to this class, which the first create() call triggers.
   */
  private static final class InstanceHolder {
    private static final ClickAndCollectViewStateMapper_Factory INSTANCE = new ClickAndCollectViewStateMapper_Factory();
  }
}
