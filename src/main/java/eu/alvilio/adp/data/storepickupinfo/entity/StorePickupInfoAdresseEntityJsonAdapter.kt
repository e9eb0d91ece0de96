/*
 * Converts StorePickupInfoAdresseEntity to and from a JSON object with the keys ort, plz and
 * strasseUndHausnummer. All three are read and written through one shared nullable String adapter.
 * Keys that are absent stay null, and unknown keys are skipped.
 */
package eu.alvilio.adp.data.storepickupinfo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StorePickupInfoAdresseEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StorePickupInfoAdresseEntity>() {
  /**
   * The position of each name here is the index that selectName returns, so the order must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("ort", "plz", "strasseUndHausnummer")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ort")

  override fun toString(): String =
      buildString(50) {
        append("GeneratedJsonAdapter(").append("StorePickupInfoAdresseEntity").append(')')
      }

  override fun fromJson(reader: JsonReader): StorePickupInfoAdresseEntity {
    var ort: String? = null
    var plz: String? = null
    var strasseUndHausnummer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one; for example
      // {"plz":"1","plz":"2"} yields plz "2".
      when (reader.selectName(options)) {
        0 -> ort = nullableStringAdapter.fromJson(reader)
        1 -> plz = nullableStringAdapter.fromJson(reader)
        2 -> strasseUndHausnummer = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StorePickupInfoAdresseEntity(
        ort = ort,
        plz = plz,
        strasseUndHausnummer = strasseUndHausnummer,
    )
  }

  /**
   * All three names are always written; whether a null value shows up in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: StorePickupInfoAdresseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ort")
    nullableStringAdapter.toJson(writer, value_.ort)
    writer.name("plz")
    nullableStringAdapter.toJson(writer, value_.plz)
    writer.name("strasseUndHausnummer")
    nullableStringAdapter.toJson(writer, value_.strasseUndHausnummer)
    writer.endObject()
  }
}
