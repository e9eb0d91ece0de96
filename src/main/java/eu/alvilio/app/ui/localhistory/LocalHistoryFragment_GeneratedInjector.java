/*
 * Lets the object returned by generatedComponent inject the fields of a LocalHistoryFragment.
 */
package eu.alvilio.app.ui.localhistory;

public interface LocalHistoryFragment_GeneratedInjector {
  void injectLocalHistoryFragment(LocalHistoryFragment localHistoryFragment);
}
