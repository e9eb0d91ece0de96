/*
 * Converts RecommendationTracking to and from a JSON object with one optional key, retn, using
 * Moshi's nullable String adapter. A missing key does not fail and leaves retn null, and other
 * keys are skipped. Writing emits retn in every case, as JSON null when unset.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecommendationTrackingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendationTracking>() {
  private val options: JsonReader.Options = JsonReader.Options.of("retn")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "retn")

  override fun fromJson(reader: JsonReader): RecommendationTracking {
    var retn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> retn = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader sits at the next name
          // before hasNext runs again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecommendationTracking(
        retn = retn
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecommendationTracking?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("retn")
    nullableStringAdapter.toJson(writer, value_.retn)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RecommendationTracking").append(')') }
}
