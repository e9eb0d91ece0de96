/*
 * Reads and writes RecommendationStatisticEntity as a JSON object with the keys anzahl and
 * bewertung, both handled by one shared nullable Int adapter obtained from Moshi. fromJson accepts
 * the keys in any order and skips unknown keys. A key that is absent stays null. toJson writes
 * both keys every time, emitting JSON null for null fields.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecommendationStatisticEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendationStatisticEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("anzahl", "bewertung")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "anzahl")

  override fun fromJson(reader: JsonReader): RecommendationStatisticEntity {
    var anzahl: Int? = null
    var bewertung: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns an index into options, so 0 and 1 follow the name order given to
      // Options.of; reordering those names without the branches would swap the fields.
      when (reader.selectName(options)) {
        0 -> anzahl = nullableIntAdapter.fromJson(reader)
        1 -> bewertung = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecommendationStatisticEntity(
        anzahl = anzahl,
        bewertung = bewertung
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecommendationStatisticEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("anzahl")
    nullableIntAdapter.toJson(writer, value_.anzahl)
    writer.name("bewertung")
    nullableIntAdapter.toJson(writer, value_.bewertung)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RecommendationStatisticEntity").append(')') }
}
