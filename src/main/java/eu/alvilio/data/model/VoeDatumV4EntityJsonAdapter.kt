/*
 * Maps VoeDatumV4Entity to and from a JSON object with the keys tag, monat and jahr. Each key is
 * matched by its index in the options list, and all three values pass through one shared Int
 * adapter. Keys the adapter does not know are skipped. Serialization always emits the three names
 * in the same order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VoeDatumV4EntityJsonAdapter(moshi: Moshi) : JsonAdapter<VoeDatumV4Entity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "monat", "jahr")
    
    /**
     * The adapter is requested only once, labelled "tag", and it also serves monat and jahr
     * because all three fields share the type Int?.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "tag")
    
    override fun fromJson(reader: JsonReader): VoeDatumV4Entity {
        reader.beginObject()
        var tag: Int? = null
        var monat: Int? = null
        var jahr: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name must be skipped before its value, or the reader would be
                    // left on the name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> tag = nullableIntAdapter.fromJson(reader)
                1 -> monat = nullableIntAdapter.fromJson(reader)
                2 -> jahr = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A field whose key is missing stays null. For example, {"jahr":2020} yields tag = null,
        // monat = null and jahr = 2020.
        return VoeDatumV4Entity(tag = tag, monat = monat, jahr = jahr)
    }
    
    override fun toJson(writer: JsonWriter, value_: VoeDatumV4Entity?) {
        // fromJson never returns null, so this adapter rejects a null value instead of writing
        // one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        nullableIntAdapter.toJson(writer, value_.tag)
        writer.name("monat")
        nullableIntAdapter.toJson(writer, value_.monat)
        writer.name("jahr")
        nullableIntAdapter.toJson(writer, value_.jahr)
        writer.endObject()
    }
    
    override fun toString(): String {
        // 38 = 21 ("GeneratedJsonAdapter(") + 16 ("VoeDatumV4Entity") + 1 (")").
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("VoeDatumV4Entity").append(')')
        return sb.toString()
    }
}
