/*
 * Converts OrderEntryInfoEntity to and from a JSON object using Moshi. Reading matches each key
 * against a fixed name table and hands the value to a typed adapter taken from the Moshi instance.
 * Unknown keys are skipped, and the entity is built once the object closes. Only artikelnummer
 * must be present and non-null; every other field may be absent or null. Writing emits all twenty
 * properties in the same order as the name table, each through the matching adapter.
 */
package eu.alvilio.adp.data.remote.bestelleinstieg

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The four value adapters are looked up once, when the adapter is built, and reused for every read
 * and write.
 */
class OrderEntryInfoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OrderEntryInfoEntity>() {
    /**
     * selectName returns the position of a key in this list, and the when branches 0 to 19 in
     * fromJson depend on that order. Inserting or reordering a name shifts every later index, so
     * the branches must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "abverkaufsArtikel", "artikelId", "artikelnummer", "ebook", "hoerbuchAbo", "hoerbuchDownload",
        "mandant", "meldetext", "meldetextStatus", "nichtKaufbar", "onlineArtikel",
        "onlineArtikelFilialabholung", "preis", "preisFormatiert", "statExArtikel", "stationaererArtikel",
        "verschenkbar", "vorbesteller", "waehrung", "warengruppe"
    )

    /**
     * One adapter serves every Boolean field, and the Int adapter serves every Int field, not just
     * the field named in the call.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "abverkaufsArtikel")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "artikelId")
    /**
     * This uses the same type as nullableStringAdapter, but fromJson throws whenever it returns
     * null. That is what makes artikelnummer the one required field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "artikelnummer")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "meldetext")

    /**
     * Optional locals start as null, so an absent key and an explicit JSON null give the same
     * result. For artikelnummer they differ: {"artikelnummer":null} fails at the unexpectedNull
     * check, and {} fails at the missingProperty check when the entity is built.
     */
    override fun fromJson(reader: JsonReader): OrderEntryInfoEntity {
        reader.beginObject()

        var abverkaufsArtikel: Boolean? = null
        var artikelId: Int? = null
        var artikelnummer: String? = null
        var ebook: Boolean? = null
        var hoerbuchAbo: Boolean? = null
        var hoerbuchDownload: Boolean? = null
        var mandant: Int? = null
        var meldetext: String? = null
        var meldetextStatus: String? = null
        var nichtKaufbar: Boolean? = null
        var onlineArtikel: Boolean? = null
        var onlineArtikelFilialabholung: Boolean? = null
        var preis: Int? = null
        var preisFormatiert: String? = null
        var statExArtikel: Boolean? = null
        var stationaererArtikel: Boolean? = null
        var verschenkbar: Boolean? = null
        var vorbesteller: Boolean? = null
        var waehrung: String? = null
        var warengruppe: Int? = null

        // Keys may come in any order. If a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> abverkaufsArtikel = nullableBooleanAdapter.fromJson(reader)
                1 -> artikelId = nullableIntAdapter.fromJson(reader)
                2 -> artikelnummer = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("artikelnummer", "artikelnummer", reader)
                3 -> ebook = nullableBooleanAdapter.fromJson(reader)
                4 -> hoerbuchAbo = nullableBooleanAdapter.fromJson(reader)
                5 -> hoerbuchDownload = nullableBooleanAdapter.fromJson(reader)
                6 -> mandant = nullableIntAdapter.fromJson(reader)
                7 -> meldetext = nullableStringAdapter.fromJson(reader)
                8 -> meldetextStatus = nullableStringAdapter.fromJson(reader)
                9 -> nichtKaufbar = nullableBooleanAdapter.fromJson(reader)
                10 -> onlineArtikel = nullableBooleanAdapter.fromJson(reader)
                11 -> onlineArtikelFilialabholung = nullableBooleanAdapter.fromJson(reader)
                12 -> preis = nullableIntAdapter.fromJson(reader)
                13 -> preisFormatiert = nullableStringAdapter.fromJson(reader)
                14 -> statExArtikel = nullableBooleanAdapter.fromJson(reader)
                15 -> stationaererArtikel = nullableBooleanAdapter.fromJson(reader)
                16 -> verschenkbar = nullableBooleanAdapter.fromJson(reader)
                17 -> vorbesteller = nullableBooleanAdapter.fromJson(reader)
                18 -> waehrung = nullableStringAdapter.fromJson(reader)
                19 -> warengruppe = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // This consumes the closing brace so the caller's reader is left after this object.
        reader.endObject()

        // Example: {"artikelnummer":"123","preis":5} gives artikelnummer "123", preis 5 and null
        // for the other eighteen properties.
        return OrderEntryInfoEntity(
            abverkaufsArtikel = abverkaufsArtikel,
            artikelId = artikelId,
            artikelnummer = artikelnummer
                ?: throw Util.missingProperty("artikelnummer", "artikelnummer", reader),
            ebook = ebook,
            hoerbuchAbo = hoerbuchAbo,
            hoerbuchDownload = hoerbuchDownload,
            mandant = mandant,
            meldetext = meldetext,
            meldetextStatus = meldetextStatus,
            nichtKaufbar = nichtKaufbar,
            onlineArtikel = onlineArtikel,
            onlineArtikelFilialabholung = onlineArtikelFilialabholung,
            preis = preis,
            preisFormatiert = preisFormatiert,
            statExArtikel = statExArtikel,
            stationaererArtikel = stationaererArtikel,
            verschenkbar = verschenkbar,
            vorbesteller = vorbesteller,
            waehrung = waehrung,
            warengruppe = warengruppe
        )
    }

    /**
     * A null value is rejected outright. Callers that need to write null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OrderEntryInfoEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in the same order as options. Each value goes to its adapter whether
        // or not it is null.
        writer.beginObject()
        writer.name("abverkaufsArtikel")
        nullableBooleanAdapter.toJson(writer, value_.abverkaufsArtikel)

        writer.name("artikelId")
        nullableIntAdapter.toJson(writer, value_.artikelId)

        writer.name("artikelnummer")
        stringAdapter.toJson(writer, value_.artikelnummer)

        writer.name("ebook")
        nullableBooleanAdapter.toJson(writer, value_.ebook)

        writer.name("hoerbuchAbo")
        nullableBooleanAdapter.toJson(writer, value_.hoerbuchAbo)

        writer.name("hoerbuchDownload")
        nullableBooleanAdapter.toJson(writer, value_.hoerbuchDownload)

        writer.name("mandant")
        nullableIntAdapter.toJson(writer, value_.mandant)

        writer.name("meldetext")
        nullableStringAdapter.toJson(writer, value_.meldetext)

        writer.name("meldetextStatus")
        nullableStringAdapter.toJson(writer, value_.meldetextStatus)

        writer.name("nichtKaufbar")
        nullableBooleanAdapter.toJson(writer, value_.nichtKaufbar)

        writer.name("onlineArtikel")
        nullableBooleanAdapter.toJson(writer, value_.onlineArtikel)

        writer.name("onlineArtikelFilialabholung")
        nullableBooleanAdapter.toJson(writer, value_.onlineArtikelFilialabholung)

        writer.name("preis")
        nullableIntAdapter.toJson(writer, value_.preis)

        writer.name("preisFormatiert")
        nullableStringAdapter.toJson(writer, value_.preisFormatiert)

        writer.name("statExArtikel")
        nullableBooleanAdapter.toJson(writer, value_.statExArtikel)

        writer.name("stationaererArtikel")
        nullableBooleanAdapter.toJson(writer, value_.stationaererArtikel)

        writer.name("verschenkbar")
        nullableBooleanAdapter.toJson(writer, value_.verschenkbar)

        writer.name("vorbesteller")
        nullableBooleanAdapter.toJson(writer, value_.vorbesteller)

        writer.name("waehrung")
        nullableStringAdapter.toJson(writer, value_.waehrung)

        writer.name("warengruppe")
        nullableIntAdapter.toJson(writer, value_.warengruppe)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type. The 42 only sets the builder's starting
     * capacity.
     */
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("OrderEntryInfoEntity").append(')')
        }
    }
}
