/*
 * Holds fixed Compose colors as static longs, each built once by ColorKt.Color when the class
 * loads and shared through the single INSTANCE; only the primary and onPrimary values have
 * getters. The interface group reuses the six design values in the same order, so for example
 * primaryColor, primaryContainerColor and backgroundColor all hold the value of lightPinkColor.
 */
package app.typography;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette {
    /**
     * INSTANCE is created before the color fields are set, which does no harm because the
     * constructor is empty and the getters read the static fields only when called.
     */
    public final static ColorPalette INSTANCE = new ColorPalette();

    // Основные цвета для дизайна
    private static final long lightPinkColor = ColorKt.Color(0xFFE8EBF6L);
    private static final long darkTealColor = ColorKt.Color(0xFF1A1AAAL);
    private static final long lightPurpleColor = ColorKt.Color(0xFFE5F5EDL);
    private static final long darkGreenColor = ColorKt.Color(0xFF00A04BL);
    private static final long lightOrangeColor = ColorKt.Color(0xFFFEEEC7L);
    private static final long deepOrangeColor = ColorKt.Color(0xFFFAB000L);

    // Цвета для различных элементов интерфейса
    private static final long primaryColor = ColorKt.Color(0xFFE8EBF6L);
    private static final long onPrimaryColor = ColorKt.Color(0xFF1A1AAAL);
    private static final long secondaryColor = ColorKt.Color(0xFFE5F5EDL);
    private static final long onSecondaryColor = ColorKt.Color(0xFF00A04BL);
    private static final long errorColor = ColorKt.Color(0xFFFEEEC7L);
    private static final long onErrorColor = ColorKt.Color(0xFFFAB000L);
    private static final long primaryContainerColor = ColorKt.Color(0xFFE8EBF6L);
    private static final long onPrimaryContainerColor = ColorKt.Color(0xFF1A1AAAL);
    private static final long secondaryContainerColor = ColorKt.Color(0xFFE5F5EDL);
    private static final long onSecondaryContainerColor = ColorKt.Color(0xFF00A04BL);
    private static final long tertiaryColor = ColorKt.Color(0xFFFEEEC7L);
    private static final long onTertiaryColor = ColorKt.Color(0xFFFAB000L);
    /**
     * surfaceColor is the one interface value outside the six-value cycle; onSurfaceColor picks
     * the cycle back up with the darkGreenColor value.
     */
    private static final long surfaceColor = ColorKt.Color(0xFFFFFFFFL);
    private static final long onSurfaceColor = ColorKt.Color(0xFF00A04BL);
    private static final long backgroundColor = ColorKt.Color(0xFFE8EBF6L);
    private static final long onBackgroundColor = ColorKt.Color(0xFF1A1AAAL);
    private static final long outlineColor = ColorKt.Color(0xFFE5F5EDL);
    private static final long scrimColor = ColorKt.Color(0xFF00A04BL);

    // Методы для получения конкретных цветов
    private ColorPalette() {}

    /**
     * Returns the same long as lightPinkColor, so editing only one of those two fields makes them
     * differ.
     */
    public final long getPrimaryColor() {
        return primaryColor;
    }

    public final long getOnPrimaryColor() {
        return onPrimaryColor;
    }
}
