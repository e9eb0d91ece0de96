/*
 * Reads and writes TrailerV4Entity as a JSON object with the keys clipimage and url. fromJson
 * accepts the keys in any order and hands each value to a delegate adapter that is taken from
 * Moshi once, at construction. toJson writes both keys in a fixed order through the same
 * delegates.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrailerV4EntityJsonAdapter(moshi: Moshi) : JsonAdapter<TrailerV4Entity>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clipimage", "url")
    
    private val nullableBildV4EntityAdapter: JsonAdapter<BildV4Entity?> = moshi.adapter(BildV4Entity::class.java, emptySet(), "clipimage")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")
    
    override fun fromJson(reader: JsonReader): TrailerV4Entity {
        reader.beginObject()
        var clipimage: BildV4Entity? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the unknown name has not been consumed yet, so it is skipped before
                    // its value. An extra key such as "duration" is dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> clipimage = nullableBildV4EntityAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key that is absent leaves its field null, and a key that repeats keeps the last value
        // read.
        return TrailerV4Entity(clipimage = clipimage, url = url)
    }
    
    override fun toJson(writer: JsonWriter, value_: TrailerV4Entity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clipimage")
        nullableBildV4EntityAdapter.toJson(writer, value_.clipimage)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
    
    override fun toString(): String {
        // The capacity of 37 is the exact length of the result: 21 for the prefix, 15 for the
        // class name and 1 for the parenthesis.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("TrailerV4Entity").append(')')
        return sb.toString()
    }
}
