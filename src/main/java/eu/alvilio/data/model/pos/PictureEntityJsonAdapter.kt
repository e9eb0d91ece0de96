/*
 * Converts PictureEntity to and from a JSON object with the keys name, typ and url, all through
 * one nullable string adapter. fromJson accepts keys in any order, skips unknown ones and leaves
 * missing ones null. Since no property has a default, it calls the constructor directly.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/* ktlint-disable no-wildcard-imports */
internal class PictureEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PictureEntity>() {
    /**
     * The index of each key matches a branch in fromJson, so the order here must stay in step with
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "typ", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

/* ktlint-disable no-wildcard-imports */

   override fun toJson(writer: JsonWriter, value: PictureEntity?) {
        // A null entity is refused; callers who need null output wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("typ")
        this.nullableStringAdapter.toJson(writer, value.typ)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PictureEntity {
        var name: String? = null
        var typ: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name or the end of
                    // the object.
                    reader.skipValue()
                }
                0 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    typ = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return PictureEntity(
            name = name,
            typ = typ,
            url = url
        )
    }

    /* ktlint-disable no-multi-spaces */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter").append('(')
        .append("PictureEntity").append(')') }
}
