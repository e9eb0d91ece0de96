/*
 * Two integer resource identifiers kept as constants in a class that cannot be instantiated.
 */
package app.resources;

public final class ResourceIds {
  public static final int firstResourceId = 2131165314;

  public static final int secondResourceId = 2131165315;

  private ResourceIds() {
  }
}
