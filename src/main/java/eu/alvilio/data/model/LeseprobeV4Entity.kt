/*
 * Describes a reading sample by a nullable type string and URL; the constants name known values
 * for typ.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeseprobeV4Entity(val typ: String?, val url: String?){
    companion object{
        const val TYP_EPUB_REMOTE="EPUBREMOTE"
        const val TYP_PDF_REMOTE="PDFREMOTE"
        const val TYP_VTO="VTO"
        const val TYP_LIBREKA="LIBREKA"
        const val TYP_BOOK2LOOK="BOOK2LOOK"
        const val TYP_RANDOMHOUSE="RANDOMHOUSE"
    }
}
