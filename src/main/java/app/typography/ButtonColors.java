package app.typography;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds text and icon colors, a font family, sizes and spacings, all fixed at class load. Outside
 * code reads only what the getters expose.
 */
public final class ButtonColors {
    /**
     * Built before the fields below are set. The constructor must stay empty, since those fields
     * still read as zero then.
     */
    public final static ButtonColors INSTANCE = new ButtonColors();

    private static final long primaryContainerColor = ColorKt.Color(0xFFCCE7D9L); // Основной цвет контейнера

    // Цвета для текста и иконок
    private static final long hintColor = ColorKt.Color(0xFF008940L); // Цвет подсказки
    private static final long captionColor = ColorKt.Color(0xFF008940L); // Цвет надписи
    /**
     * Alpha byte FF in 0xFFCED9EA means titles are drawn fully opaque.
     */
    private static final long titleColor = ColorKt.Color(0xFFCED9EAL); // Цвет заголовка
    private static final long bodyColor = ColorKt.Color(0xFF094296L); // Цвет тела текста
    private static final long subtitleColor = ColorKt.Color(0xFF094296L); // Цвет подзаголовка
    private static final long iconTint = ColorKt.Color(0xFFFEEEC7L); // Цвет иконок

    // Дополнительные цвета для различных элементов интерфейса
    private static final long dividerColor = ColorKt.Color(0xFFFAB000L); // Цвет разделителя
    private static final long badgeColor = ColorKt.Color(0xFFFAB000L); // Цвет бейджа
    private static final long overlayColor = ColorKt.Color(0xFFF6CFCFL); // Цвет наложения
    private static final long shadowColor = ColorKt.Color(0xFFD01010L); // Цвет тени
    private static final long borderColor = ColorKt.Color(0xFFD01010L); // Цвет границы
    private static final long errorColor = ColorKt.Color(0xFF292929L); // Цвет ошибки
    private static final long successColor = ColorKt.Color(0xFF292929L); // Цвет успеха
    private static final long warningColor = ColorKt.Color(0xFF292929L); // Цвет предупреждения


    // Поддержка различных весов шрифта и семейств
    private static final FontFamily bodyFontFamily = FontFamilies.INSTANCE.getPrimaryFamily(); // Основной семейство шрифтов
    private static final FontWeight bodyFontWeight = new FontWeight(400); // Вес шрифта для тела текста
    private static final long bodyFontSize = TextUnitKt.getSp(15); // Размер шрифта для тела текста
    private static final long titleFontSize = TextUnitKt.getSp(22); // Размер шрифта для заголовка

    // Размеры и отступы
    private static final float largeSpacing = DpKt.getDp(24); // Большой отступ
    private static final float smallSpacing = DpKt.getDp(4); // Маленький отступ

    private ButtonColors() {}

    // Методы для получения цветов и значений

    public final long getTitleColor() {
        return titleColor;
    }

    public final long getSubtitleColor() {
        return subtitleColor;
    }

    public final long getBodyColor() {
        return bodyColor;
    }

    public final long getLabelColor() {
        return primaryContainerColor;
    }

    public final long getCaptionColor() {
        return captionColor;
    }

    public final long getHintColor() {
        return hintColor;
    }

    public final long getIconTint() {
        return iconTint;
    }

    /**
     * Badge and divider hold the same literal 0xFFFAB000 in two fields, so changing one does not
     * change the other.
     */
    public final long getBadgeColor() {
        return badgeColor;
    }

    public final long getDividerColor() {
        return dividerColor;
    }

    public final long getOverlayColor() {
        return overlayColor;
    }

    /**
     * Border and shadow both hold 0xFFD01010, each in its own field.
     */
    public final long getBorderColor() {
        return borderColor;
    }

    public final long getShadowColor() {
        return shadowColor;
    }

    /**
     * Both spacings come from DpKt.getDp, with inputs 4 and 24. Combine them only with values produced
     * the same way.
     */
    public final float getSmallSpacing() {
        return smallSpacing;
    }

    public final float getLargeSpacing() {
        return largeSpacing;
    }
}
