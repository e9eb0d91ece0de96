/*
 * One method that a component implements to inject a UsedBookFragment.
 */
package eu.alvilio.app.ui.usedbook;

public interface UsedBookFragment_GeneratedInjector {
  void injectUsedBookFragment(UsedBookFragment object);
}
