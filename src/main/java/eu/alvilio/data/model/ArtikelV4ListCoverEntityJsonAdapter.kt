/*
 * Converts ArtikelV4ListCoverEntity to and from a JSON object with the keys listeGross and gross,
 * each holding a nested ArtikelV4ListCoverUrl object. In both directions the nested values go
 * through one adapter that the Moshi instance supplies at construction, so that adapter decides
 * the nested format. Reading accepts keys that are missing, null or unknown, but writing needs a
 * non-null entity.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ## GeneratedJsonAdapter für [ArtikelV4ListCoverEntity]
 */
public class ArtikelV4ListCoverEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArtikelV4ListCoverEntity>() {

    /**
     * Key order matters: selectName returns 0 for listeGross and 1 for gross, which matches the
     * branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listeGross", "gross")

    /**
     * One adapter serves both fields because they share the same nullable type.
     */
    private val nullableArtikelV4ListCoverUrlAdapter:
            JsonAdapter<ArtikelV4ListCoverUrl?> =
        moshi.adapter(ArtikelV4ListCoverUrl::class.java, emptySet(), "listeGross")

    override fun fromJson(reader: JsonReader): ArtikelV4ListCoverEntity {
        // Both fields start as null, so a key missing from the input gives a null property instead
        // of an error. If a key appears twice, the last value wins.
        var listeGross: ArtikelV4ListCoverUrl? = null
        var gross: ArtikelV4ListCoverUrl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> listeGross = this.nullableArtikelV4ListCoverUrlAdapter.fromJson(reader)
                1 -> gross = this.nullableArtikelV4ListCoverUrlAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After a failed selectName the unmatched name is still unread, so skipName
                    // and then skipValue drop the whole unknown pair and leave the reader at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArtikelV4ListCoverEntity(
            listeGross = listeGross,
            gross = gross,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArtikelV4ListCoverEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listeGross")
        // A null field reaches writer.nullValue(), so the listeGross key is written only if the
        // writer serializes nulls.
        this.nullableArtikelV4ListCoverUrlAdapter.toJson(writer, value_.listeGross)
        writer.name("gross")
        this.nullableArtikelV4ListCoverUrlAdapter.toJson(writer, value_.gross)
        writer.endObject()
    }

    /**
     * The capacity 46 is the exact length of the result: 21 for GeneratedJsonAdapter(, 24 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ArtikelV4ListCoverEntity").append(')')
        }
}
