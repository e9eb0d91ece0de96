/*
 * Interface that Hilt_ArticleScannerFragment.inject casts the fragment's component to, so that
 * component can fill an ArticleScannerFragment's fields.
 */
package eu.alvilio.app.ui.scanner.article;

public interface ArticleScannerFragment_GeneratedInjector {
  void injectArticleScannerFragment(ArticleScannerFragment articleScannerFragment);
}
