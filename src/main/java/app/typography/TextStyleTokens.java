/*
 * Defines fixed text-style tokens grouped by text role: Compose colors, sp font sizes and line
 * heights as packed longs, dp spacings and paddings as floats, and font families with numeric
 * weights. All of them are static finals computed once when the class loads. Every group that has
 * a font family takes it from FontFamilies, so loading this class also loads FontFamilies and,
 * through it, ResourceIds. The per-role values are private, and the getters on INSTANCE expose
 * only the last group of general text, icon, border, shadow, accent, outline and divider colors.
 */
package app.typography;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class TextStyleTokens {
    /**
     * The constructor is empty, so creating INSTANCE ahead of the fields has no effect on what the
     * getters later return.
     */
    public static final TextStyleTokens INSTANCE = new TextStyleTokens();

    // Константы для заголовка (headline)
    private static final long headlineColor = ColorKt.Color(0xFF292929L);
    private static final long headlineOnColor = ColorKt.Color(0xFFFFFFFFL);
    private static final long headlineAltColor = ColorKt.Color(0xFFBFBFBFL);
    private static final long headlineDarkColor = ColorKt.Color(0xFF292929L);
    private static final long headlineLightColor = ColorKt.Color(0xFFD01010L);
    private static final long headlineShadowColor = ColorKt.Color(0xFF1A1AAAL);
    /**
     * getDp(4) is the spacing for every group except footer, which uses 28.
     */
    private static final float headlineSpacing = DpKt.getDp(4);

    // Константы для тела текста (body)
    private static final long bodyColor = ColorKt.Color(0xFF292929L);
    private static final long bodyOnColor = ColorKt.Color(0xFFFFFFFFL);
    private static final long bodyAltColor = ColorKt.Color(0xFFBFBFBFL);
    private static final long bodyDarkColor = ColorKt.Color(0xFF292929L);
    private static final long bodyLightColor = ColorKt.Color(0xFFD01010L);
    private static final long bodyShadowColor = ColorKt.Color(0xFF1A1AAAL);
    /**
     * A plain float that does not go through getDp, so it must not be mixed with the dp spacings
     * or paddings.
     */
    private static final float bodyOpacity = 0.5f;
    /**
     * Vertical padding is 20 dp on top and bottom, and horizontal padding is 8 dp at start and
     * end. Keep each pair equal if the body is meant to stay symmetric.
     */
    private static final float bodyTopPadding = DpKt.getDp(20);
    private static final float bodyBottomPadding = DpKt.getDp(20);
    private static final float bodyStartPadding = DpKt.getDp(8);
    private static final float bodyEndPadding = DpKt.getDp(8);

    // Константы для подписи (caption)
    private static final long captionColor = ColorKt.Color(0xFF292929L);
    private static final long captionOnColor = ColorKt.Color(0xFF898989L);
    private static final long captionAltColor = ColorKt.Color(0xFFFFFFFFL);
    private static final long captionDarkColor = ColorKt.Color(0xFFBFBFBFL);
    private static final long captionLightColor = ColorKt.Color(0xFF292929L);
    private static final long captionShadowColor = ColorKt.Color(0xFFD01010L);
    /**
     * Caption, label, button, overline and footer share the 15/22 pair of TextUnitKt.getSp inputs. Title uses
     * 15/20 and subtitle uses 16/21.
     */
    private static final long captionFontSize = TextUnitKt.getSp(15);
    private static final long captionLineSize = TextUnitKt.getSp(22);
    private static final float captionSpacing = DpKt.getDp(4);
    /**
     * Calling getPrimaryFamily here runs FontFamilies' static initialization first. If
     * FontFamilies ever read a field of this class during that step, it would see zero or null.
     */
    private static final FontFamily captionFontFamily = FontFamilies.INSTANCE.getPrimaryFamily();
    /**
     * Weight 400 is Compose's normal weight, so in the primary family it picks the face registered
     * as normal, the thirdResourceId face.
     */
    private static final FontWeight captionFontWeight = new FontWeight(400);

    // Константы для текста метки (label)
    private static final long labelColor = ColorKt.Color(0xFF292929L);
    private static final long labelOnColor = ColorKt.Color(0xFF898989L);
    private static final long labelAltColor = ColorKt.Color(0xFFFFFFFFL);
    private static final long labelDarkColor = ColorKt.Color(0xFFBFBFBFL);
    private static final long labelLightColor = ColorKt.Color(0xFF292929L);
    private static final long labelShadowColor = ColorKt.Color(0xFFD01010L);
    private static final long labelFontSize = TextUnitKt.getSp(15);
    private static final long labelLineSize = TextUnitKt.getSp(22);
    private static final float labelSpacing = DpKt.getDp(4);
    private static final FontFamily labelFontFamily = FontFamilies.INSTANCE.getPrimaryFamily();
    /**
     * Weight 900 matches the black face in the primary family, the firstResourceId face, unlike
     * the 400 that caption and button use.
     */
    private static final FontWeight labelFontWeight = new FontWeight(900);

    // Константы для кнопки (button)
    private static final long buttonColor = ColorKt.Color(0xFF292929L);
    private static final long buttonOnColor = ColorKt.Color(0xFF898989L);
    private static final long buttonAltColor = ColorKt.Color(0xFFFFFFFFL);
    private static final long buttonDarkColor = ColorKt.Color(0xFFBFBFBFL);
    private static final long buttonLightColor = ColorKt.Color(0xFF292929L);
    private static final long buttonShadowColor = ColorKt.Color(0xFFD01010L);
    private static final long buttonFontSize = TextUnitKt.getSp(15);
    private static final long buttonLineSize = TextUnitKt.getSp(22);
    private static final float buttonSpacing = DpKt.getDp(4);
    /**
     * Height 15 has the same number as buttonFontSize, but one is dp and the other sp, so the two
     * are not interchangeable.
     */
    private static final float buttonHeight = DpKt.getDp(15);
    private static final float buttonWidth = DpKt.getDp(11);
    /**
     * buttonPaddingA and buttonPaddingB are getDp inputs 13 and 2 and have no other use in this
     * class.
     */
    private static final float buttonPaddingA = DpKt.getDp(13);
    private static final float buttonPaddingB = DpKt.getDp(2);
    private static final FontFamily buttonFontFamily = FontFamilies.INSTANCE.getPrimaryFamily();
    private static final FontWeight buttonFontWeight = new FontWeight(400);

    // Константы для заголовков (title)
    private static final long titleColor = ColorKt.Color(0xFF292929L);
    private static final long titleOnColor = ColorKt.Color(0xFFFFFFFFL);
    private static final long titleAltColor = ColorKt.Color(0xFFBFBFBFL);
    private static final long titleDarkColor = ColorKt.Color(0xFF292929L);
    private static final long titleLightColor = ColorKt.Color(0xFFD01010L);
    private static final long titleFontSize = TextUnitKt.getSp(15);
    private static final long titleLineSize = TextUnitKt.getSp(20);
    private static final float titleSpacing = DpKt.getDp(4);
    private static final FontFamily titleFontFamily = FontFamilies.INSTANCE.getPrimaryFamily();
    private static final FontWeight titleFontWeight = new FontWeight(400);

    // Константы для подзаголовков (subtitle)
    private static final long subtitleColor = ColorKt.Color(0xFF292929L);
    private static final long subtitleOnColor = ColorKt.Color(0xFF898989L);
    private static final long subtitleAltColor = ColorKt.Color(0xFFFFFFFFL);
    private static final long subtitleDarkColor = ColorKt.Color(0xFFBFBFBFL);
    private static final long subtitleLightColor = ColorKt.Color(0xFF292929L);
    private static final long subtitleShadowColor = ColorKt.Color(0xFFD01010L);
    private static final long subtitleFontSize = TextUnitKt.getSp(16);
    /**
     * The line height minus the font size leaves 5 sp of leading here (21 − 16) and in title (20 −
     * 15), against 7 sp (22 − 15) in caption, label, button, overline and footer.
     */
    private static final long subtitleLineSize = TextUnitKt.getSp(21);
    private static final float subtitleSpacing = DpKt.getDp(4);
    private static final FontFamily subtitleFontFamily = FontFamilies.INSTANCE.getPrimaryFamily();
    private static final FontWeight subtitleFontWeight = new FontWeight(400);

    // Константы для надписей (overline)
    private static final long overlineColor = ColorKt.Color(0xFF292929L);
    private static final long overlineOnColor = ColorKt.Color(0xFF898989L);
    private static final long overlineAltColor = ColorKt.Color(0xFFFFFFFFL);
    private static final long overlineDarkColor = ColorKt.Color(0xFFBFBFBFL);
    private static final long overlineLightColor = ColorKt.Color(0xFF292929L);
    private static final long overlineShadowColor = ColorKt.Color(0xFFD01010L);
    private static final long overlineFontSize = TextUnitKt.getSp(15);
    private static final long overlineLineSize = TextUnitKt.getSp(22);
    private static final float overlineSpacing = DpKt.getDp(4);
    private static final FontFamily overlineFontFamily = FontFamilies.INSTANCE.getPrimaryFamily();
    private static final FontWeight overlineFontWeight = new FontWeight(400);

    // Константы для подвала (footer)
    private static final long footerColor = ColorKt.Color(0xFF898989L);
    private static final long footerOnColor = ColorKt.Color(0xFFFFFFFFL);
    private static final long footerAltColor = ColorKt.Color(0xFF1A1AAAL);
    private static final long footerDarkColor = ColorKt.Color(0xFFDFDFDFL);
    private static final long footerFontSize = TextUnitKt.getSp(15);
    private static final long footerLineSize = TextUnitKt.getSp(22);
    /**
     * 28 dp is seven times the 4 dp spacing of every other group.
     */
    private static final float footerSpacing = DpKt.getDp(28);
    private static final FontFamily footerFontFamily = FontFamilies.INSTANCE.getPrimaryFamily();
    /**
     * Weight 700 matches the bold face in the primary family, the secondResourceId face.
     */
    private static final FontWeight footerFontWeight = new FontWeight(700);

    // Дополнительные цвета для текста, фона и других элементов интерфейса
    private static final long textColorPrimary = ColorKt.Color(0xFFDFDFDFL);
    private static final long hintColor = ColorKt.Color(0xFFBFBFBFL);
    private static final long textColorSecondary = ColorKt.Color(0xFF1A1AAAL);
    private static final long iconColor = ColorKt.Color(0xFF292929L);
    private static final long borderColor = ColorKt.Color(0xFFDFDFDFL);
    /**
     * shadowColor is the only color in this class whose value appears nowhere else in the class.
     */
    private static final long shadowColor = ColorKt.Color(0xFF868FDBL);
    private static final long accentColor = ColorKt.Color(0xFFFFFFFFL);
    private static final long outlineColor = ColorKt.Color(0xFFEEEEEEL);
    private static final long dividerColor = ColorKt.Color(0xFFE8EBF6L);

    // Методы для получения цветов
    private TextStyleTokens() {}

    /**
     * Returns the same value as getBorderColor.
     */
    public final long getTextColorPrimary() {
        return textColorPrimary;
    }

    /**
     * Returns the same value as headlineShadowColor and footerAltColor.
     */
    public final long getTextColorSecondary() {
        return textColorSecondary;
    }

    public final long getIconColor() {
        return iconColor;
    }

    public final long getBorderColor() {
        return borderColor;
    }

    public final long getShadowColor() {
        return shadowColor;
    }

    /**
     * Returns the same value as headlineAltColor and bodyAltColor.
     */
    public final long getHintColor() {
        return hintColor;
    }

    /**
     * Returns the same value as headlineOnColor and bodyOnColor.
     */
    public final long getAccentColor() {
        return accentColor;
    }

    public final long getOutlineColor() {
        return outlineColor;
    }

    /**
     * Returns the same value that ColorPalette stores in lightPinkColor, though the two are
     * separate constants.
     */
    public final long getDividerColor() {
        return dividerColor;
    }
}
