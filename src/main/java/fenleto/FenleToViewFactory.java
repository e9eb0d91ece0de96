package fenleto;

import dagger.internal.Preconditions;

/**
 * Provision of ChildFragmentModule.provideFragmentListener: the fragment as the presenter's view.
 */
public final class FenleToViewFactory {
  private FenleToViewFactory() {
  }

  public static FenleToPresenter.View create(ChildFragmentModule module, FenleToFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideFragmentListener(fragment));
  }
}
