/*
 * Resolves a Typeface for a Lottie Font with two caches: loadTypeface finds a base typeface per
 * family, and getTypeface applies the bold and italic style named in the font's style string. The
 * base lookup tries the delegate's fetchFont, then the delegate's font path, then an asset path
 * built from the family and extension. Assets come from the View passed as the Drawable.Callback;
 * for any other callback, assets stay null.
 */
package app.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class FontLoader {

  /** Reused key for lookups in the typeface cache. */
  private final MutablePair key;
  /**
   * Keyed by family and style; fontCache is keyed by family only, so all styles of one family
   * start from the same base typeface.
   */
  private final Map<MutablePair, Typeface> typefaceCache;
  private final Map<String, Typeface> fontCache;
  private final AssetManager assets;
  private FontAssetDelegate delegate;
  private String extension;

  public FontLoader(Drawable.Callback callback, FontAssetDelegate delegate) {
    key = new MutablePair();

    typefaceCache = new HashMap<>();
    fontCache = new HashMap<>();
    extension = ".ttf";

    if (callback instanceof View) {
      assets = ((View) callback).getContext().getAssets();
    } else {
      Logger.warning(
          "LottieDrawable must be inside of a view for images to work.");
      assets = null;
    }

    this.delegate = delegate;
  }


  private Typeface loadTypeface(Font font) {
    String family = font.getFamily();
    // A cache hit returns at once, ahead of the delegate and of font.getTypeface().
    Typeface typeface = fontCache.get(family);
    if (typeface != null) {
      return typeface;
    }

    String fontStyle = font.getStyle();
    String fontName = font.getName();
    if (delegate != null) {
      typeface = delegate.fetchFont(family, fontStyle, fontName);
      if (typeface == null) {
        typeface = delegate.fetchFont(family);
      }
    }

    if (delegate != null && typeface == null) {
      String path = delegate.getFontPath(family, fontStyle, fontName);
      if (path == null) {
        path = delegate.getFontPath(family);
      }

      if (path != null) {
        typeface = Typeface.createFromAsset(assets, path);
      }
    }

    // A non-null font.getTypeface() takes precedence over whatever the delegate returned. It is returned
    // without being stored in fontCache.
    if (font.getTypeface() != null) {
      return font.getTypeface();
    }

    if (typeface == null) {
      // For example, family "Roboto" with the default extension gives "fonts/Roboto.ttf".
      String fontPath = "fonts/" + family + extension;
      typeface = Typeface.createFromAsset(assets, fontPath);
    }
    fontCache.put(family, typeface);
    return typeface;
  }

  private Typeface applyStyle(Typeface typeface, String style) {
    // Matching is a case-sensitive substring test: "Bold Italic" gives BOLD_ITALIC, "SemiBold"
    // counts as bold, and "bold" does not.
    boolean italic = style.contains("Italic");
    boolean bold = style.contains("Bold");

    int styleCode = Typeface.NORMAL;
    if (italic && bold) {
      styleCode = Typeface.BOLD_ITALIC;
    } else if (italic) {
      styleCode = Typeface.ITALIC;
    } else if (bold) {
      styleCode = Typeface.BOLD;
    }

    // Returns the same object when the typeface already has the wanted style.
    if (typeface.getStyle() == styleCode) {
      return typeface;
    } else {
      return Typeface.create(typeface, styleCode);
    }
  }


  public Typeface getTypeface(Font font) {
    key.set(font.getFamily(), font.getStyle());

    Typeface typeface = typefaceCache.get(key);
    if (typeface != null) {
      return typeface;
    }

    typeface = loadTypeface(font);
    typeface = applyStyle(typeface, font.getStyle());
    typefaceCache.put(key, typeface);

    return typeface;
  }


  /**
   * Affects only families that are not yet in fontCache.
   */
  public void setExtension(String extension) {
    this.extension = extension;
  }

  public void setDelegate(FontAssetDelegate delegate) {
    this.delegate = delegate;
  }
}
