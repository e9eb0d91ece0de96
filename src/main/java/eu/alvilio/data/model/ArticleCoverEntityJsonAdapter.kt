/*
 * Converts ArticleCoverEntity to and from JSON using only the bildUrl key. Its single field is
 * nullable, so unlike the other adapters fromJson never throws for a missing or null value.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleCoverEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleCoverEntity>() {
    private val options = JsonReader.Options.of("bildUrl")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "bildUrl")

    override fun fromJson(reader: JsonReader): ArticleCoverEntity {
        var bildUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value and a missing key both give bildUrl = null, so the two cases cannot
                // be told apart after parsing.
                0 -> bildUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is positioned after this object for
        // the caller.
        reader.endObject()
        return ArticleCoverEntity(
            bildUrl = bildUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleCoverEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bildUrl")
        nullableStringAdapter.toJson(writer, value_.bildUrl)
        writer.endObject()
    }

    /**
     * 21 prefix characters, 18 for ArticleCoverEntity and 1 for the parenthesis give 40.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ArticleCoverEntity").append(')')
    }
}
