/*
 * Declares the hook a component uses to inject a BootFragment's members.
 */
package eu.alvilio.app.ui.appstart;

public interface BootFragment_GeneratedInjector {
  void injectBootFragment(BootFragment bootFragment);
}
