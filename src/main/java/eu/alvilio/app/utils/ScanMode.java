/*
 * Describes four scanner screen modes as fixed sets of visibility flags. The flags choose which
 * cutout overlay to show (barcode, gift card or QR code) and whether the article input is shown.
 * Each constant turns on exactly one cutout flag.
 */
package eu.alvilio.app.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScanMode {
   /**
    * Constructor arguments follow the field order: barcode, gift card, QR code, article input. For
    * example, QRCODE passes (false, false, true, false) and so shows only the QR cutout and no
    * article input. This constant differs from ARTICLE_SCANNER only by showing the article input.
    */
   SCAN_AND_GO_ARTICLE_SCANNER(true, false, false, true),
   ARTICLE_SCANNER(true, false, false, false),
   QRCODE(false, false, true, false),
   GIFTCARD(false, true, false, false);

   /**
    * Built once from values(), so getEntries returns the four constants in declaration order.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final boolean isCutoutBarcodeVisible;
   private final boolean isCutoutGiftcardVisible;
   private final boolean isCutoutQrCodeVisible;
   private final boolean isArticleInputVisible;

   ScanMode(boolean isCutoutBarcodeVisible, boolean isCutoutGiftcardVisible, boolean isCutoutQrCodeVisible,
         boolean isArticleInputVisible) {
      this.isCutoutBarcodeVisible = isCutoutBarcodeVisible;
      this.isCutoutGiftcardVisible = isCutoutGiftcardVisible;
      this.isCutoutQrCodeVisible = isCutoutQrCodeVisible;
      this.isArticleInputVisible = isArticleInputVisible;
   }

   @NotNull
   public static EnumEntries<ScanMode> getEntries() {
      return $ENTRIES;
   }

   public final boolean isArticleInputVisible() {
      return this.isArticleInputVisible;
   }

   public final boolean isCutoutBarcodeVisible() {
      return this.isCutoutBarcodeVisible;
   }

   public final boolean isCutoutGiftcardVisible() {
      return this.isCutoutGiftcardVisible;
   }

   public final boolean isCutoutQrCodeVisible() {
      return this.isCutoutQrCodeVisible;
   }
}
