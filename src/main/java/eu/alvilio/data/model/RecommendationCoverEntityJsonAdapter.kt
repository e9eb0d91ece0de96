/*
 * Maps a JSON object with one optional key, listeGross, to RecommendationCoverEntity and back, and
 * hands the value to Moshi's SimpleCoverUrl adapter.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecommendationCoverEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationCoverEntity>() {
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RecommendationCoverEntity").append(')')
    }

    /**
     * fromJson matches listeGross as index 0 of these options. Any other key yields -1 and is
     * skipped along with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "listeGross"
    )

    private val nullableSimpleCoverUrlAdapter: JsonAdapter<SimpleCoverUrl?> = moshi.adapter(
        SimpleCoverUrl::class.java, emptySet(), "listeGross"
    )

    /**
     * A repeated listeGross key overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): RecommendationCoverEntity {
        var listeGross: SimpleCoverUrl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> listeGross = nullableSimpleCoverUrlAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendationCoverEntity(
            listeGross = listeGross
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendationCoverEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listeGross")
        nullableSimpleCoverUrlAdapter.toJson(writer, value_.listeGross)
        writer.endObject()
    }
}
