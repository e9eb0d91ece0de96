/*
 * Reads and writes AbmessungenV4Entity as a JSON object for Moshi. Reading walks the object's
 * names once and matches each against a fixed options table. It stores each decoded value in a
 * local and then builds the entity. Writing hands all five fields, in a fixed order, to their
 * adapters. A String adapter serves groesse, and one shared DimensionV4Entity adapter serves the
 * other four fields.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AbmessungenV4EntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AbmessungenV4Entity>() {
  /**
   * The indices 0 to 4 returned by selectName follow this order, so the when branches in fromJson
   * must stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groesse",
      "breite", "hoehe", "laenge", "gewicht")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "groesse")

  private val nullableDimensionV4EntityAdapter: JsonAdapter<DimensionV4Entity?> =
      moshi.adapter(DimensionV4Entity::class.java, emptySet(), "breite")

  /**
   * A key that is absent leaves its field null. A key repeated in the input keeps the last value
   * read.
   */
  override fun fromJson(reader: JsonReader): AbmessungenV4Entity {
    var groesse: String? = null
    var breite: DimensionV4Entity? = null
    var hoehe: DimensionV4Entity? = null
    var laenge: DimensionV4Entity? = null
    var gewicht: DimensionV4Entity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          groesse = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          breite = nullableDimensionV4EntityAdapter.fromJson(reader)
        }
        2 -> {
          hoehe = nullableDimensionV4EntityAdapter.fromJson(reader)
        }
        3 -> {
          laenge = nullableDimensionV4EntityAdapter.fromJson(reader)
        }
        4 -> {
          gewicht = nullableDimensionV4EntityAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AbmessungenV4Entity(
        groesse = groesse,
        breite = breite,
        hoehe = hoehe,
        laenge = laenge,
        gewicht = gewicht
    )
  }

  /**
   * Only the entity itself must be non-null; its null fields are passed on to the nullable
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: AbmessungenV4Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("groesse")
    nullableStringAdapter.toJson(writer, value_.groesse)
    writer.name("breite")
    nullableDimensionV4EntityAdapter.toJson(writer, value_.breite)
    writer.name("hoehe")
    nullableDimensionV4EntityAdapter.toJson(writer, value_.hoehe)
    writer.name("laenge")
    nullableDimensionV4EntityAdapter.toJson(writer, value_.laenge)
    writer.name("gewicht")
    nullableDimensionV4EntityAdapter.toJson(writer, value_.gewicht)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AbmessungenV4Entity").append(')')
    }
}
