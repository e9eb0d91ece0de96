/*
 * Converts between a JSON object and ThemenWeltV4Entity. fromJson reads only the "id" key and
 * leaves it null when the key is absent, while toJson always writes that one key. Both directions
 * hand the string itself to an adapter that is obtained from the supplied Moshi instance once, at
 * construction.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter for [ThemenWeltV4Entity]. */
class ThemenWeltV4EntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThemenWeltV4Entity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): ThemenWeltV4Entity {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ThemenWeltV4Entity(id = id)
  }

  override fun toJson(writer: JsonWriter, value_: ThemenWeltV4Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ThemenWeltV4Entity").append(')')
  }
}
