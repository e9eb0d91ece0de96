/*
 * Maps a JSON object with "typ" and "url" onto TrackProbeV4Entity and back. Reading accepts the
 * keys in any order, ignores unknown keys and leaves missing ones null. Writing always emits "typ"
 * and then "url". One Moshi string adapter serves both fields.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter for [TrackProbeV4Entity]. */
class TrackProbeV4EntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackProbeV4Entity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("typ", "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "typ")

  override fun fromJson(reader: JsonReader): TrackProbeV4Entity {
    var typ: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> typ = nullableStringAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value, so the last occurrence in the object wins.
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackProbeV4Entity(typ = typ, url = url)
  }

  override fun toJson(writer: JsonWriter, value_: TrackProbeV4Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("typ")
    nullableStringAdapter.toJson(writer, value_.typ)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * The capacity of 40 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 18 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("TrackProbeV4Entity").append(')')
  }
}
