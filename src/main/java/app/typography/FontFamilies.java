/*
 * Builds Compose font families from font resources, each face pairing an id from ResourceIds with
 * a weight. The primary family puts three ids under normal, bold and black weights, so a style
 * that asks for one of those weights gets the matching face. Only the primary family can be
 * reached from outside, through the public field or through getPrimaryFamily on INSTANCE.
 */
package app.typography;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;


public final class FontFamilies {
    public final static FontFamilies INSTANCE = new FontFamilies();

    // Объект для основного семейства шрифтов
    public static final FontFamily primaryFamily = FontFamilyKt.FontFamily(
            ResourceFontsKt.resourceFont(ResourceIds.thirdResourceId, FontWeight.Companion.getNormal()),
            ResourceFontsKt.resourceFont(ResourceIds.secondResourceId, FontWeight.Companion.getBold()),
            ResourceFontsKt.resourceFont(ResourceIds.firstResourceId, FontWeight.Companion.getBlack())
    );

    // Объект для дополнительного семейства шрифтов
    private static final FontFamily secondaryFamily = FontFamilyKt.FontFamily(
            ResourceFontsKt.resourceFont(ResourceIds.fourthResourceId, FontWeight.Companion.getNormal())
    );

    // Объект для третичного семейства шрифтов
    private static final FontFamily tertiaryFamily = FontFamilyKt.FontFamily(
            ResourceFontsKt.resourceFont(ResourceIds.thirdResourceId, FontWeight.Companion.getNormal())
    );

    private FontFamilies() {}

    /**
     * TextStyleTokens and ButtonColors call this while their own static fields are being set,
     * which first runs this class's initialization.
     */
    public final FontFamily getPrimaryFamily() {
        return primaryFamily;
    }
}
