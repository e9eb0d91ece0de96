/*
 * Converts VonBisV4Entity to and from a two-key JSON object. Reading matches each name against the
 * options list and skips unknown keys. Both fields go through a single Int adapter, and writing
 * always outputs von before bis.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VonBisV4EntityJsonAdapter(moshi: Moshi) : JsonAdapter<VonBisV4Entity>() {
    /**
     * The indexes 0 and 1 in fromJson refer to positions in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("von", "bis")
    
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "von")
    
    override fun fromJson(reader: JsonReader): VonBisV4Entity {
        reader.beginObject()
        var von: Int? = null
        var bis: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value lets objects with extra keys still
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> von = nullableIntAdapter.fromJson(reader)
                1 -> bis = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If von or bis never appears, that field is null. If either appears twice, the later
        // value wins.
        return VonBisV4Entity(von = von, bis = bis)
    }
    
    override fun toJson(writer: JsonWriter, value_: VonBisV4Entity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("von")
        nullableIntAdapter.toJson(writer, value_.von)
        writer.name("bis")
        nullableIntAdapter.toJson(writer, value_.bis)
        writer.endObject()
    }
    
    override fun toString(): String {
        // 36 is the exact result length: 21 + 14 + 1 characters.
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("VonBisV4Entity").append(')')
        return sb.toString()
    }
}
