/*
 * Enum with two constants; getEntries returns the $ENTRIES list, built once from values() in
 * declaration order.
 */
package net.engawapg.lib.zoomable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScrollGesturePropagation {
    ContentEdge,
    NotZoomed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScrollGesturePropagation> getEntries() {
        return $ENTRIES;
    }
}
