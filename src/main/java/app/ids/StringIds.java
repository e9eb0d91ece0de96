/*
 * Holds one fixed int identifier for a prompt string.
 */
package app.ids;

public final class StringIds {

    public static final int promptString = 0x7f110006;

    private StringIds() {}
}
