/*
 * Holds four fixed int identifiers as compile-time constants, which callers inline.
 */
package app.ids;

public final class DrawableIds {
    public static final int firstDrawable = 0x7f02001e;
    public static final int secondDrawable = 0x7f02001f;
    public static final int thirdDrawable = 0x7f020020;
    public static final int fourthDrawable = 0x7f020021;

    /**
     * Private, so no instances exist.
     */
    private DrawableIds() {}
}
