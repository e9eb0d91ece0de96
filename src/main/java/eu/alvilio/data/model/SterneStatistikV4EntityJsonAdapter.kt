/*
 * Reads and writes SterneStatistikV4Entity, whose three integer fields are all optional. fromJson
 * stores each known key through one shared nullable Int adapter and skips unknown keys. A key that
 * is absent and one given as null both end as null, so the two cases cannot be told apart
 * afterwards. toJson writes all three keys every time, so a round trip adds explicit nulls for
 * keys the input lacked.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SterneStatistikV4EntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SterneStatistikV4Entity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "relativ",
            "anzahlSterne")

    /**
     * javaObjectType asks for the boxed Integer type, whose adapter lets JSON null through instead
     * of failing as the primitive int adapter would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "total")

    override fun fromJson(reader: JsonReader): SterneStatistikV4Entity {
        var total: Int? = null
        var relativ: Int? = null
        var anzahlSterne: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = nullableIntAdapter.fromJson(reader)
                1 -> relativ = nullableIntAdapter.fromJson(reader)
                2 -> anzahlSterne = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SterneStatistikV4Entity(
                total = total,
                relativ = relativ,
                anzahlSterne = anzahlSterne
        )
    }

    override fun toJson(writer: JsonWriter, value_: SterneStatistikV4Entity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("relativ")
        nullableIntAdapter.toJson(writer, value_.relativ)
        writer.name("anzahlSterne")
        nullableIntAdapter.toJson(writer, value_.anzahlSterne)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SterneStatistikV4Entity")
                .append(')')
    }
}
