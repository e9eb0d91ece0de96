/*
 * Declares a single hook that injects dependencies into a MainActivity.
 */
package eu.alvilio.app.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
