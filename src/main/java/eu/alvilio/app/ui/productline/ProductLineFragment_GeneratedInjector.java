/*
 * Entry point the fragment component implements; inject casts the component to this.
 */
package eu.alvilio.app.ui.productline;

public interface ProductLineFragment_GeneratedInjector {
  void injectProductLineFragment(ProductLineFragment productLineFragment);
}
