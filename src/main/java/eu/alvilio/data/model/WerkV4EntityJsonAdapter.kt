/*
 * Reads and writes WerkV4Entity JSON objects with Moshi, handing the nested gruppierungsMerkmal
 * object to the adapter that Moshi supplies for WerkGruppierungsMerkmalV4Entity. All adapters are
 * looked up once in the constructor. fromJson fills three nullable locals and builds the entity
 * only after endObject, so missing keys simply stay null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WerkV4EntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WerkV4Entity>() {
  /**
   * The order here fixes the indices 0 to 2 used by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("werkId", "alleinstellungsMerkmal",
      "gruppierungsMerkmal")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "werkId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "alleinstellungsMerkmal")

  private val nullableWerkGruppierungsMerkmalV4EntityAdapter:
      JsonAdapter<WerkGruppierungsMerkmalV4Entity?> =
      moshi.adapter(WerkGruppierungsMerkmalV4Entity::class.java, emptySet(),
      "gruppierungsMerkmal")

  override fun fromJson(reader: JsonReader): WerkV4Entity {
    var werkId: Long? = null
    var alleinstellungsMerkmal: String? = null
    var gruppierungsMerkmal: WerkGruppierungsMerkmalV4Entity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options come back as -1 and are skipped together with their values, so extra
      // fields do not break parsing.
      when (reader.selectName(options)) {
        0 -> werkId = nullableLongAdapter.fromJson(reader)
        1 -> alleinstellungsMerkmal = nullableStringAdapter.fromJson(reader)
        2 -> gruppierungsMerkmal = nullableWerkGruppierungsMerkmalV4EntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WerkV4Entity(
        werkId = werkId,
        alleinstellungsMerkmal = alleinstellungsMerkmal,
        gruppierungsMerkmal = gruppierungsMerkmal
    )
  }

  /**
   * Writes the three keys in a fixed order; a null entity throws, because this adapter on its own
   * does not accept one.
   */
  override fun toJson(writer: JsonWriter, value_: WerkV4Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("werkId")
    nullableLongAdapter.toJson(writer, value_.werkId)
    writer.name("alleinstellungsMerkmal")
    nullableStringAdapter.toJson(writer, value_.alleinstellungsMerkmal)
    writer.name("gruppierungsMerkmal")
    nullableWerkGruppierungsMerkmalV4EntityAdapter.toJson(writer, value_.gruppierungsMerkmal)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WerkV4Entity").append(')')
    }
}
