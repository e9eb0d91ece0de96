package eu.alvilio.app.ui.productline.child;

/** Generated relationship injector for members injection into {@link ProductLineChildFragment}. */
public interface ProductLineChildFragment_GeneratedInjector {

  /**
   * Implemented by the component; Hilt_ProductLineChildFragment casts its component to this type.
   */
  void injectProductLineChildFragment(ProductLineChildFragment productLineChildFragment);
}
