/*
 * Supplies the DaggerViewModelFactory for BootViewModel. get() takes a BootViewModel from its
 * provider and hands it, with the module fixed at construction, to the static bootViewModel, which
 * calls the module's bootViewModel method. The result passes through checkNotNullFromProvides, so
 * a null from the module fails here with an exception instead of reaching the caller.
 */
package eu.alvilio.app.ui.appstart;

import dagger.internal.Factory;

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootFragmentModule_BootViewModelFactory implements Factory<DaggerViewModelFactory<BootViewModel>> {
  private final BootFragmentModule module;

  private final Provider<BootViewModel> bootViewModelProvider;

  public BootFragmentModule_BootViewModelFactory(BootFragmentModule module,
      Provider<BootViewModel> bootViewModelProvider) {
    this.module = module;
    this.bootViewModelProvider = bootViewModelProvider;
  }

  @Override
  public DaggerViewModelFactory<BootViewModel> get() {
    return bootViewModel(module, bootViewModelProvider.get());
  }

  // Usable directly by a caller that already holds a view model, skipping the provider.
  public static DaggerViewModelFactory<BootViewModel> bootViewModel(BootFragmentModule instance,
      BootViewModel bootViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.bootViewModel(bootViewModel));
  }

  public static BootFragmentModule_BootViewModelFactory create(BootFragmentModule module,
      Provider<BootViewModel> bootViewModelProvider) {
    return new BootFragmentModule_BootViewModelFactory(module, bootViewModelProvider);
  }
}
