/*
 * Supplies the data privacy ViewModel. get() takes a DataPrivacyViewModel from the injected
 * provider and passes it through the module's dataPrivacyViewModel method, so callers receive
 * whatever that method returns, typed as plain ViewModel.
 */
package eu.alvilio.app.ui.dataprivacy.all;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataPrivacyFragmentModule_DataPrivacyViewModelFactory implements Factory<ViewModel> {
  private final DataPrivacyFragmentModule module;

  private final Provider<DataPrivacyViewModel> viewModelProvider;

  public DataPrivacyFragmentModule_DataPrivacyViewModelFactory(DataPrivacyFragmentModule module,
      Provider<DataPrivacyViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return dataPrivacyViewModel(module, viewModelProvider.get());
  }

  public static DataPrivacyFragmentModule_DataPrivacyViewModelFactory create(
      DataPrivacyFragmentModule module, Provider<DataPrivacyViewModel> viewModelProvider) {
    return new DataPrivacyFragmentModule_DataPrivacyViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel dataPrivacyViewModel(DataPrivacyFragmentModule instance,
      DataPrivacyViewModel viewModel) {
    // checkNotNull makes a null return from the module method fail here rather than pass null on
    // to the caller.
    return Preconditions.checkNotNull(instance.dataPrivacyViewModel(viewModel));
  }
}
