/*
 * Converts TrackingEntity to and from a JSON object that holds one "userTrackingId" string. A
 * missing key yields null, and unknown keys are skipped.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter for [TrackingEntity]. */
class TrackingEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackingEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("userTrackingId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userTrackingId")

  /**
   * The reader must be positioned at an object, because beginObject throws on any other token.
   * endObject consumes the closing brace, which leaves the reader after this object for the
   * caller.
   */
  override fun fromJson(reader: JsonReader): TrackingEntity {
    var userTrackingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userTrackingId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackingEntity(userTrackingId = userTrackingId)
  }

  override fun toJson(writer: JsonWriter, value_: TrackingEntity?) {
    // A null entity is rejected here instead of being written as JSON null. Wrapping the adapter
    // with nullSafe() lets that wrapper handle null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userTrackingId")
    nullableStringAdapter.toJson(writer, value_.userTrackingId)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("TrackingEntity").append(')')
  }
}
