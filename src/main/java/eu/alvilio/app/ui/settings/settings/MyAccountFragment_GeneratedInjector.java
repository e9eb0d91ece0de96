/*
 * Injection entry point. Hilt_MyAccountFragment.inject casts its component to this type and calls
 * it.
 */
package eu.alvilio.app.ui.settings.settings;

public interface MyAccountFragment_GeneratedInjector {
  void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
