/*
 * Reads and writes SimpleCoverUrl as a JSON object with one key, uri. fromJson scans every key,
 * keeps only uri and skips the rest, so {"uri":null,"x":1} and {} both yield a SimpleCoverUrl
 * whose uri is null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SimpleCoverUrlJsonAdapter(moshi: Moshi): JsonAdapter<SimpleCoverUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uri")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uri")

    public override fun fromJson(reader: JsonReader): SimpleCoverUrl {
        var uri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uri = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SimpleCoverUrl(
            uri = uri)
    }

    public override fun toJson(writer: JsonWriter, value_: SimpleCoverUrl?) {
        // Only a non-null object can be written; a caller that needs null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.uri)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SimpleCoverUrl" + ")"
    }
}
