/*
 * Contract that a component implements so that Hilt_StoreSelectorDialog.inject can hand it the
 * dialog for field injection.
 */
package eu.alvilio.storelocator.ui.storeselection;

public interface StoreSelectorDialog_GeneratedInjector {
  void injectStoreSelectorDialog(StoreSelectorDialog storeSelectorDialog);
}
