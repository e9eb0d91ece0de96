/*
 * Converts BewertungsstatistikV4ListEntity to and from JSON objects with Moshi, using one delegate
 * adapter per property type. toJson writes anzahl, anzahlSterne and durchschnittsBewertung in that
 * order. fromJson matches names against options, skips any others, and builds the entity from
 * whatever was read.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BewertungsstatistikV4ListEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BewertungsstatistikV4ListEntity>() {
  /**
   * The order of these names sets the indices 0 to 2 used by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("anzahl", "anzahlSterne",
      "durchschnittsBewertung")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "anzahl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "anzahlSterne")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "durchschnittsBewertung")

  /**
   * Throws on a null root object; nullable properties are handed to their delegate adapters.
   */
  override fun toJson(writer: JsonWriter, value_: BewertungsstatistikV4ListEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("anzahl")
    nullableIntAdapter.toJson(writer, value_.anzahl)
    writer.name("anzahlSterne")
    nullableStringAdapter.toJson(writer, value_.anzahlSterne)
    writer.name("durchschnittsBewertung")
    nullableFloatAdapter.toJson(writer, value_.durchschnittsBewertung)
    writer.endObject()
  }

  /**
   * A property whose key is missing keeps its initial null, so an empty object {} decodes to an
   * entity with all three fields null.
   */
  override fun fromJson(reader: JsonReader): BewertungsstatistikV4ListEntity {
    var anzahl: Int? = null
    var anzahlSterne: String? = null
    var durchschnittsBewertung: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A later occurrence of the same key replaces the value read earlier.
      when (reader.selectName(options)) {
        0 -> anzahl = nullableIntAdapter.fromJson(reader)
        1 -> anzahlSterne = nullableStringAdapter.fromJson(reader)
        2 -> durchschnittsBewertung = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BewertungsstatistikV4ListEntity(
        anzahl = anzahl,
        anzahlSterne = anzahlSterne,
        durchschnittsBewertung = durchschnittsBewertung,
    )
  }

  /**
   * 53 is the exact length: 21 for the prefix, 31 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("BewertungsstatistikV4ListEntity").append(')') }
}
