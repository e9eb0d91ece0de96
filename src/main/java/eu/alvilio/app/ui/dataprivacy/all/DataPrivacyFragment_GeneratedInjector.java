/*
 * Interface the fragment's Hilt component is cast to, so that it can inject a DataPrivacyFragment.
 */
package eu.alvilio.app.ui.dataprivacy.all;

public interface DataPrivacyFragment_GeneratedInjector {
  void injectDataPrivacyFragment(DataPrivacyFragment dataPrivacyFragment);
}
