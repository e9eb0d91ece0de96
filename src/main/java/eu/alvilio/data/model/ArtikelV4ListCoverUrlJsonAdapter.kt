/*
 * Converts ArtikelV4ListCoverUrl to and from a JSON object with a single uri key that holds a
 * string or null. fromJson walks the object's names, keeps the uri value, skips any other name and
 * then builds the entity. toJson writes the one key back.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ## GeneratedJsonAdapter für [ArtikelV4ListCoverUrl]
 */
public class ArtikelV4ListCoverUrlJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArtikelV4ListCoverUrl>() {

    private val options: JsonReader.Options = JsonReader.Options.of("uri")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uri")

    override fun fromJson(reader: JsonReader): ArtikelV4ListCoverUrl {
        // Stays null when the object has no uri key, so {} reads as ArtikelV4ListCoverUrl(uri =
        // null).
        var uri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> uri = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is still unread after selectName, so the name is skipped
                    // first and then its whole value, nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArtikelV4ListCoverUrl(
            uri = uri,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArtikelV4ListCoverUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        // A null uri goes to writer.nullValue(), and the key then appears only if the writer
        // serializes nulls.
        this.nullableStringAdapter.toJson(writer, value_.uri)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 for the prefix, 21 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ArtikelV4ListCoverUrl").append(')')
        }
}
