/*
 * Converts a JSON object to RecommendationEntity and back, where artikeldaten is required and
 * tracking is optional. Reading gathers both values into nullable locals while walking the keys
 * and builds the entity only at the end, so key order in the JSON does not matter. The required
 * value is checked in two places: an explicit null fails at its key, and a missing key fails after
 * the object closes.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecommendationEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationEntity>() {
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RecommendationEntity").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "artikeldaten", "tracking"
    )

    /**
     * This is a non-nullable type, so fromJson turns a null from this adapter into an error rather
     * than storing it.
     */
    private val recommendationArticleEntityAdapter: JsonAdapter<RecommendationArticleEntity>
            = moshi.adapter(
        RecommendationArticleEntity::class.java, emptySet(),
        "artikeldaten"
    )

    private val nullableRecommendationTrackingAdapter: JsonAdapter<RecommendationTracking?> =
            moshi.adapter(
                RecommendationTracking::class.java, emptySet(),
                "tracking"
            )

    override fun fromJson(reader: JsonReader): RecommendationEntity {
        var artikeldaten: RecommendationArticleEntity? = null
        var tracking: RecommendationTracking? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"artikeldaten": null} throws here through Util.unexpectedNull,
                // which names the property and the reader's path.
                0 -> artikeldaten = recommendationArticleEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("artikeldaten", "artikeldaten", reader)
                1 -> tracking = nullableRecommendationTrackingAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendationEntity(
            artikeldaten = artikeldaten ?: throw Util.missingProperty("artikeldaten", "artikeldaten", reader),
            tracking = tracking
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendationEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artikeldaten")
        recommendationArticleEntityAdapter.toJson(writer, value_.artikeldaten)
        writer.name("tracking")
        nullableRecommendationTrackingAdapter.toJson(writer, value_.tracking)
        writer.endObject()
    }
}
