/*
 * Converts PreisV4Entity to and from a JSON object with ten fixed keys, using Moshi. fromJson
 * matches each key against the options table, passes the value to the adapter for that property's
 * type and keeps the result in a local variable. Keys that are not in the table are skipped
 * together with their values. toJson writes the same ten keys in the same order. One Int, one
 * Boolean and one String adapter each serve every property of that type, and all of them are built
 * once, in the constructor.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PreisV4EntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreisV4Entity>() {
    /**
     * The order here must match the when branches in fromJson. selectName returns the position of
     * the matched key, for example 3 for anzeigerabattProzent, and returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("betrag",
            "waehrung", "preisbindung", "anzeigerabattProzent", "streichpreisBegruendung",
            "streichpreisart", "grundpreispflichtig", "grundpreismenge", "ausgangsmenge", "typ")

    /**
     * Shared by betrag and anzeigerabattProzent. Moshi's boxed Int adapter reads a JSON null as
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "betrag")

    private val nullableTextV4EntityAdapter: JsonAdapter<TextV4Entity?> =
            moshi.adapter(TextV4Entity::class.java, emptySet(), "waehrung")

    /**
     * Shared by preisbindung and grundpreispflichtig.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "preisbindung")

    /**
     * Shared by all five String properties, so its label names only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "streichpreisBegruendung")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PreisV4Entity").append(')')
    }

    override fun fromJson(reader: JsonReader): PreisV4Entity {
        // Each property starts as null and stays null if its key is absent, because the
        // constructor below receives every local directly, with no default handling. If a key
        // appears twice, its last value wins.
        var betrag: Int? = null
        var waehrung: TextV4Entity? = null
        var preisbindung: Boolean? = null
        var anzeigerabattProzent: Int? = null
        var streichpreisBegruendung: String? = null
        var streichpreisart: String? = null
        var grundpreispflichtig: Boolean? = null
        var grundpreismenge: String? = null
        var ausgangsmenge: String? = null
        var typ: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> betrag = nullableIntAdapter.fromJson(reader)
                1 -> waehrung = nullableTextV4EntityAdapter.fromJson(reader)
                2 -> preisbindung = nullableBooleanAdapter.fromJson(reader)
                3 -> anzeigerabattProzent = nullableIntAdapter.fromJson(reader)
                4 -> streichpreisBegruendung = nullableStringAdapter.fromJson(reader)
                5 -> streichpreisart = nullableStringAdapter.fromJson(reader)
                6 -> grundpreispflichtig = nullableBooleanAdapter.fromJson(reader)
                7 -> grundpreismenge = nullableStringAdapter.fromJson(reader)
                8 -> ausgangsmenge = nullableStringAdapter.fromJson(reader)
                9 -> typ = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed. selectName does not consume an unmatched name, so
                    // skipName drops the key and skipValue drops its whole value, including nested
                    // objects or arrays; the loop then resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreisV4Entity(
                betrag = betrag,
                waehrung = waehrung,
                preisbindung = preisbindung,
                anzeigerabattProzent = anzeigerabattProzent,
                streichpreisBegruendung = streichpreisBegruendung,
                streichpreisart = streichpreisart,
                grundpreispflichtig = grundpreispflichtig,
                grundpreismenge = grundpreismenge,
                ausgangsmenge = ausgangsmenge,
                typ = typ
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreisV4Entity?) {
        if (value_ == null) {
            // This adapter does not accept null. Callers that need null support wrap it with
            // nullSafe(), which handles null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written every time. For a null Int, Boolean or String, the writer's
        // serializeNulls setting decides whether the key appears in the output at all.
        writer.beginObject()
        writer.name("betrag")
        nullableIntAdapter.toJson(writer, value_.betrag)
        writer.name("waehrung")
        nullableTextV4EntityAdapter.toJson(writer, value_.waehrung)
        writer.name("preisbindung")
        nullableBooleanAdapter.toJson(writer, value_.preisbindung)
        writer.name("anzeigerabattProzent")
        nullableIntAdapter.toJson(writer, value_.anzeigerabattProzent)
        writer.name("streichpreisBegruendung")
        nullableStringAdapter.toJson(writer, value_.streichpreisBegruendung)
        writer.name("streichpreisart")
        nullableStringAdapter.toJson(writer, value_.streichpreisart)
        writer.name("grundpreispflichtig")
        nullableBooleanAdapter.toJson(writer, value_.grundpreispflichtig)
        writer.name("grundpreismenge")
        nullableStringAdapter.toJson(writer, value_.grundpreismenge)
        writer.name("ausgangsmenge")
        nullableStringAdapter.toJson(writer, value_.ausgangsmenge)
        writer.name("typ")
        nullableStringAdapter.toJson(writer, value_.typ)
        writer.endObject()
    }
}
