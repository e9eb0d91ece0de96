/*
 * Lets a component inject dependencies into the overlay fragment.
 */
package eu.alvilio.app.ui.dataprivacy.appstart;

public interface DataPrivacyAppStartOverlayFragment_GeneratedInjector {
  void injectDataPrivacyAppStartOverlayFragment(DataPrivacyAppStartOverlayFragment fragment);
}
