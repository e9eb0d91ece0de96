/*
 * Converts DirectorEntity to and from a JSON object with three nullable string fields, bildUrl,
 * name and beschreibung. One string adapter serves all three fields in both directions. fromJson
 * leaves any absent key null and skips unknown keys. toJson always writes all three names, in a
 * fixed order.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

/**
 * JSON adapter for [DirectorEntity].
 *
 * Ensures proper JSON serialization and deserialization for director metadata.
 */
public class DirectorEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DirectorEntity>() {
  /**
   * The order of the names sets the indexes 0 to 2 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bildUrl", "name",
      "beschreibung")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bildUrl")


  /**
   * The capacity 36 is the exact length of GeneratedJsonAdapter(DirectorEntity).
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("DirectorEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): DirectorEntity {
    var bildUrl: String? = null
    var name: String? = null
    var beschreibung: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the value read earlier.
        0 -> bildUrl = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> beschreibung = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // skipName and skipValue must both run, or the reader would be left positioned on an
          // unknown value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is nullable and has no default, so absent keys become null and no reflective
    // constructor is needed.
    return DirectorEntity(
      bildUrl = bildUrl,
      name = name,
      beschreibung = beschreibung,
    )
  }

  override fun toJson(writer: JsonWriter, value: DirectorEntity?) {
    // A null entity is rejected here. Nullable writes have to go through nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bildUrl")
    nullableStringAdapter.toJson(writer, value.bildUrl)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("beschreibung")
    nullableStringAdapter.toJson(writer, value.beschreibung)
    writer.endObject()
  }
}
