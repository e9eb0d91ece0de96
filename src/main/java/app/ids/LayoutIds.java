/*
 * Holds three fixed int layout identifiers; callers compile these values in.
 */
package app.ids;

public final class LayoutIds {
    public static final int firstLayout = 0x7f0b0002;
    public static final int secondLayout = 0x7f0b002a;
    public static final int thirdLayout = 0x7f0b0035;

    private LayoutIds() {}
}
