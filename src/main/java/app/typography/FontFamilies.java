package app.typography;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.p_2;

public final class FontFamilies {
    /**
     * Created before the families are built. The empty constructor keeps that order harmless.
     */
    public final static FontFamilies INSTANCE = new FontFamilies();

    // Объект для основного семейства шрифтов
    private static final FontFamily primaryFamily = FontFamilyKt.FontFamily(
            p_2.b(ResourceIds.thirdResourceId, FontWeight.Companion.e(), 0, 0, 12, null),
            p_2.b(ResourceIds.secondResourceId, FontWeight.Companion.b(), 0, 0, 12, null),
            p_2.b(ResourceIds.firstResourceId, FontWeight.Companion.a(), 0, 0, 12, null)
    );

    // Объект для дополнительного семейства шрифтов
    private static final FontFamily secondaryFamily = FontFamilyKt.FontFamily(
            p_2.b(ResourceIds.fourthResourceId, FontWeight.Companion.e(), 0, 0, 12, null)
    );

    // Объект для третичного семейства шрифтов
    private static final FontFamily tertiaryFamily = FontFamilyKt.FontFamily(
            p_2.b(ResourceIds.thirdResourceId, FontWeight.Companion.e(), 0, 0, 12, null)
    );

    private FontFamilies() {}

    /**
     * This is the only family with a getter. Every family in TextStyleTokens and ButtonColors
     * reads it, so changes here reach all their text.
     */
    public final FontFamily getPrimaryFamily() {
        return primaryFamily;
    }
}
