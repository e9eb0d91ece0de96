package app.di2;

import eu.alvilio.app.navigation.PdfFileOpener;
import eu.alvilio.ui.navigation.PdfOpenerInterface;

public abstract class PdfOpenerModule implements f5.c_2<PdfOpenerInterface> {

    /**
     * Wraps an existing PdfFileOpener, which NavigationModule receives unchanged.
     */
    public static PdfOpenerInterface providePdfOpener(
            NavigationModule navigationModule, PdfFileOpener pdfFileOpener) {
        return f5.f_2.e(
                navigationModule.providePdfOpener(pdfFileOpener));
    }
}
