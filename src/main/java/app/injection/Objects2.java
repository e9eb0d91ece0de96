package app.injection;

/**
 * Static helpers only; the private constructor blocks instantiation.
 */
public final class Objects2 {

  private Objects2() {
  }

  /**
   * Returns the given object unchanged.
   *
   * @return the input object
   */
  public static Object identity(Object o) {
    return o;
  }
}
