/*
 * Static checks that throw NullPointerException or IllegalStateException and return the checked
 * object for inline use.
 */
package app.injection;

public final class Preconditions {

  private Preconditions() {
  }

  public static Object checkObject(Object object) {
    // Dereferencing throws NullPointerException on null.
    object.getClass();
    return object;
  }

  public static Object checkNotNull(Object obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  public static void checkState(boolean expression, String message, Object... args) {
    if (!expression) {
      throw new IllegalStateException(String.format(message, args));
    }
  }

}
