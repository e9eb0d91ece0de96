/*
 * Pairs each barcode scanning preset with a ready-built BarcodeScannerOptions object. Each object
 * is created once, when the enum is initialised, and getBarcodeFormats returns that same object to
 * every caller.
 */
package eu.alvilio.app.utils;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BarcodeFormatSet {
   // The numbers are barcode format flags passed to the scanner options builder
   BARCODE(new BarcodeScannerOptions.Builder().setBarcodeFormats(32, 64, 1024, 512, 1).build()),
   QR(new BarcodeScannerOptions.Builder().setBarcodeFormats(256).build()),
   /**
    * Passes every flag that BARCODE and QR pass, so a scanner built from these options accepts
    * what either preset accepts.
    */
   ALL(new BarcodeScannerOptions.Builder()
      .setBarcodeFormats(32, 64, 1024, 512, 256, 1, 256)
      .build());

   /**
    * Built once from values(), so getEntries lists the constants in declaration order: BARCODE,
    * QR, ALL.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   private final BarcodeScannerOptions barcodeFormats;

   private BarcodeFormatSet(BarcodeScannerOptions barcodeFormats) {
      this.barcodeFormats = barcodeFormats;
   }

   @NotNull
   public final BarcodeScannerOptions getBarcodeFormats() {
      return this.barcodeFormats;
   }

   @NotNull
   public static EnumEntries<BarcodeFormatSet> getEntries() {
      return $ENTRIES;
   }
}
