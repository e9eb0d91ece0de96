/*
 * Converts StoreCharacteristicsEntity to and from a JSON object with the keys typ, titel and
 * beschreibung. One nullable String adapter from Moshi handles all three values. fromJson matches
 * each name against options and fills a local per key, then builds the entity once the object
 * ends; toJson writes the three keys in a fixed order.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreCharacteristicsEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreCharacteristicsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("typ", "titel", "beschreibung")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "typ")

  override fun fromJson(reader: JsonReader): StoreCharacteristicsEntity {
    var typ: String? = null
    var titel: String? = null
    var beschreibung: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the name's index in options, so 0, 1 and 2 follow the order typ, titel,
      // beschreibung; a key absent from the input leaves its field null.
      when (reader.selectName(options)) {
        0 -> typ = nullableStringAdapter.fromJson(reader)
        1 -> titel = nullableStringAdapter.fromJson(reader)
        2 -> beschreibung = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both name and value must be consumed, so extra keys in the input are dropped instead
          // of failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreCharacteristicsEntity(
        typ = typ,
        titel = titel,
        beschreibung = beschreibung
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreCharacteristicsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("typ")
    nullableStringAdapter.toJson(writer, value_.typ)
    writer.name("titel")
    nullableStringAdapter.toJson(writer, value_.titel)
    writer.name("beschreibung")
    nullableStringAdapter.toJson(writer, value_.beschreibung)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("StoreCharacteristicsEntity").append(')') }
}
