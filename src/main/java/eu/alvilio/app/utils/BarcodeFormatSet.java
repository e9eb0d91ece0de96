package eu.alvilio.app.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant builds its format set once, when the enum class initializes, and getBarcodeFormats
 * always returns that same object.
 */
public enum BarcodeFormatSet {
   // The numbers are barcode format flags passed to the scanner options builder
   BARCODE(new G4.b_2.a_2().b(32, 64, 1024, 512, 1).a()),
   QR(new G4.b_2.a_2().b(256).a()),
   ALL(new G4.b_2.a_2()
      .b(32, 64, 1024, 512, 256, 1, 256)
      .a());

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   private final G4.b_2 barcodeFormats;

   private BarcodeFormatSet(G4.b_2 barcodeFormats) {
      this.barcodeFormats = barcodeFormats;
   }

   @NotNull
   public final G4.b_2 getBarcodeFormats() {
      return this.barcodeFormats;
   }

   @NotNull
   public static EnumEntries<BarcodeFormatSet> getEntries() {
      return $ENTRIES;
   }
}
