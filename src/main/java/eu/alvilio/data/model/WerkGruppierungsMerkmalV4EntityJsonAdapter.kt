/*
 * Converts WerkGruppierungsMerkmalV4Entity to and from a JSON object with Moshi. The per-field
 * adapters are fetched from the Moshi instance once, at construction, and then reused by fromJson
 * and toJson. fromJson walks the object key by key, while toJson writes all five keys in a fixed
 * order. Both string properties share one adapter, and no property is required.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WerkGruppierungsMerkmalV4EntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WerkGruppierungsMerkmalV4Entity>() {
  /**
   * The position of each name in this list is the index that selectName returns, so the when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identNr", "text",
      "alleinstellungsMerkmalLabel", "farben", "ordnungsNummer")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "identNr")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val nullableListOfFarbeV4EntityAdapter: JsonAdapter<List<FarbeV4Entity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FarbeV4Entity::class.java),
      emptySet(), "farben")

  /**
   * javaObjectType gives the boxed Integer class, so this adapter can read and return null instead
   * of failing on it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ordnungsNummer")

  override fun fromJson(reader: JsonReader): WerkGruppierungsMerkmalV4Entity {
    var identNr: Long? = null
    var text: String? = null
    var alleinstellungsMerkmalLabel: String? = null
    var farben: List<FarbeV4Entity>? = null
    var ordnungsNummer: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order; a repeated key overwrites the earlier value, and a key that
      // never appears leaves its local at null.
      when (reader.selectName(options)) {
        0 -> identNr = nullableLongAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        2 -> alleinstellungsMerkmalLabel = nullableStringAdapter.fromJson(reader)
        3 -> farben = nullableListOfFarbeV4EntityAdapter.fromJson(reader)
        4 -> ordnungsNummer = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WerkGruppierungsMerkmalV4Entity(
        identNr = identNr,
        text = text,
        alleinstellungsMerkmalLabel = alleinstellungsMerkmalLabel,
        farben = farben,
        ordnungsNummer = ordnungsNummer
    )
  }

  /**
   * Every key is named here, but for a null property the Moshi writer drops the key unless its
   * serializeNulls setting is on.
   */
  override fun toJson(writer: JsonWriter, value_: WerkGruppierungsMerkmalV4Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identNr")
    nullableLongAdapter.toJson(writer, value_.identNr)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("alleinstellungsMerkmalLabel")
    nullableStringAdapter.toJson(writer, value_.alleinstellungsMerkmalLabel)
    writer.name("farben")
    nullableListOfFarbeV4EntityAdapter.toJson(writer, value_.farben)
    writer.name("ordnungsNummer")
    nullableIntAdapter.toJson(writer, value_.ordnungsNummer)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("WerkGruppierungsMerkmalV4Entity").append(')')
    }
}
