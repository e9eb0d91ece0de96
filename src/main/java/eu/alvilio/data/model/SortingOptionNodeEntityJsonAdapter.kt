/*
 * Reads and writes SortingOptionNodeEntity, whose three fields are all required. fromJson collects
 * values into nullable locals while walking the object and builds the entity only after endObject,
 * so a missing key is reported once the whole object is read. A JSON null is rejected as soon as
 * it is met, and unknown keys are skipped. toJson writes the three keys in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class SortingOptionNodeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SortingOptionNodeEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("aktiv", "bezeichnung", "parameterwert")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "aktiv")

    /**
     * This one adapter decodes both bezeichnung and parameterwert.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "bezeichnung")

    /**
     * Duplicate keys overwrite earlier values, so the last one read is kept.
     */
    override fun fromJson(reader: JsonReader): SortingOptionNodeEntity {
        var aktiv: Boolean? = null
        var bezeichnung: String? = null
        var parameterwert: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull here, before any later keys are looked
                // at.
                0 -> aktiv = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("aktiv", "aktiv", reader)
                1 -> bezeichnung = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bezeichnung", "bezeichnung", reader)
                2 -> parameterwert = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("parameterwert", "parameterwert", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName does not consume an unmatched name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"aktiv":true,"bezeichnung":"a"} reads without error up to here, then fails
        // with missingProperty for parameterwert.
        return SortingOptionNodeEntity(
                aktiv = aktiv ?: throw Util.missingProperty("aktiv", "aktiv", reader),
                bezeichnung = bezeichnung ?: throw Util.missingProperty("bezeichnung",
                        "bezeichnung", reader),
                parameterwert = parameterwert ?: throw Util.missingProperty("parameterwert",
                        "parameterwert", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SortingOptionNodeEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aktiv")
        booleanAdapter.toJson(writer, value_.aktiv)
        writer.name("bezeichnung")
        stringAdapter.toJson(writer, value_.bezeichnung)
        writer.name("parameterwert")
        stringAdapter.toJson(writer, value_.parameterwert)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SortingOptionNodeEntity")
                .append(')')
    }
}
