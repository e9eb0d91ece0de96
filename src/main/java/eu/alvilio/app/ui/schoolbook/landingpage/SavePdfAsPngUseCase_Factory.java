/*
 * Supplies SavePdfAsPngUseCase, which takes no dependencies, so one shared factory object serves
 * every request while get() still builds a new use case each call.
 */
package eu.alvilio.app.ui.schoolbook.landingpage;

import dagger.internal.Factory;

public final class SavePdfAsPngUseCase_Factory implements Factory {
  @Override
  public SavePdfAsPngUseCase get() {
    return newInstance();
  }

  public static SavePdfAsPngUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavePdfAsPngUseCase newInstance() {
    return new SavePdfAsPngUseCase();
  }

  /**
   * Java initialises this holder only when create() first reads INSTANCE, so the shared factory is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final SavePdfAsPngUseCase_Factory INSTANCE = new SavePdfAsPngUseCase_Factory();
  }
}
