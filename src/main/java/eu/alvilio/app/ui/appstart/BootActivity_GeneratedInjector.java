/*
 * Declares the hook through which a component injects a BootActivity's members.
 */
package eu.alvilio.app.ui.appstart;

public interface BootActivity_GeneratedInjector {
  void injectBootActivity(BootActivity bootActivity);
}
