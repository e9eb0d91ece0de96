/*
 * The application component implements this single method to set App's injected fields.
 */
package app.di;

import eu.alvilio.app.App;

public interface AppInjector {
  void injectApp(App app);
}
