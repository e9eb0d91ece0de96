package app.layout;

import android.text.Layout;

/** Line queries on a text {@link Layout} that the layout itself does not offer directly. */
public final class LayoutHelper {

    private LayoutHelper() {}

    /** A line is ellipsized when the layout hides one or more of its characters behind an ellipsis. */
    public static boolean isLineEllipsized(Layout layout, int line) {
        return layout.getEllipsisCount(line) > 0;
    }
}
