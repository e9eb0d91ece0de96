/*
 * Converts SimpleFavoriteBooksellerProfileEntity to and from JSON with the keys id, favorisiert
 * and letzteBearbeitungTimestamp. Unlike the nullable models, all three values are required.
 * fromJson gathers them into nullable locals while scanning the object, rejects an explicit JSON
 * null as soon as it is read, and after the object closes rejects any key that never appeared.
 * toJson writes the three keys in a fixed order and refuses a null entity.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SimpleFavoriteBooksellerProfileEntityJsonAdapter(moshi: Moshi):
        JsonAdapter<SimpleFavoriteBooksellerProfileEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "favorisiert",
        "letzteBearbeitungTimestamp")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "favorisiert")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "letzteBearbeitungTimestamp")

    public override fun fromJson(reader: JsonReader): SimpleFavoriteBooksellerProfileEntity {
        // These locals start as null so that, after the loop, a null means the key was never seen.
        var id: Long? = null
        var favorisiert: Boolean? = null
        var letzteBearbeitungTimestamp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped, so extra fields are tolerated while the
                    // required ones are still enforced.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit "id": null fails here with a JsonDataException naming the field
                    // and reader path, instead of reaching the constructor.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }

                1 -> {
                    favorisiert = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("favorisiert", "favorisiert", reader)
                }

                2 -> {
                    letzteBearbeitungTimestamp = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("letzteBearbeitungTimestamp",
                            "letzteBearbeitungTimestamp", reader)
                }
            }
        }
        reader.endObject()
        return SimpleFavoriteBooksellerProfileEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            favorisiert = favorisiert ?:
                    throw Util.missingProperty("favorisiert", "favorisiert", reader),
            letzteBearbeitungTimestamp = letzteBearbeitungTimestamp ?:
                    throw Util.missingProperty("letzteBearbeitungTimestamp",
                            "letzteBearbeitungTimestamp", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: SimpleFavoriteBooksellerProfileEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("favorisiert")
        booleanAdapter.toJson(writer, value_.favorisiert)
        writer.name("letzteBearbeitungTimestamp")
        stringAdapter.toJson(writer, value_.letzteBearbeitungTimestamp)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SimpleFavoriteBooksellerProfileEntity" + ")"
    }
}
