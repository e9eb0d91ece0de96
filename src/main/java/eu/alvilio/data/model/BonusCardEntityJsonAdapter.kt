/*
 * Converts BonusCardEntity to and from a JSON object. Reading accepts keys in any order, skips
 * unknown ones and builds the entity only when both strings are present and non-null. Writing
 * emits both keys in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BonusCardEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BonusCardEntity>() {
  /**
   * Index order here matches the when branches in fromJson: 0 is kartenNummerIntern and 1 is
   * kartenTyp.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kartenNummerIntern", "kartenTyp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "kartenNummerIntern")

  override fun fromJson(reader: JsonReader): BonusCardEntity {
    var kartenNummerIntern: String? = null
    var kartenTyp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while a missing key is only caught after the loop.
        0 -> kartenNummerIntern = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kartenNummerIntern", "kartenNummerIntern", reader)
        1 -> kartenTyp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kartenTyp", "kartenTyp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen leave their locals null, so construction throws a missing-property error.
    return BonusCardEntity(
        kartenNummerIntern = kartenNummerIntern ?: throw Util.missingProperty("kartenNummerIntern", "kartenNummerIntern", reader),
        kartenTyp = kartenTyp ?: throw Util.missingProperty("kartenTyp", "kartenTyp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BonusCardEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kartenNummerIntern")
    stringAdapter.toJson(writer, value_.kartenNummerIntern)
    writer.name("kartenTyp")
    stringAdapter.toJson(writer, value_.kartenTyp)
    writer.endObject()
  }

  /**
   * Capacity 37 equals the output length: 21 for the prefix, 15 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BonusCardEntity").append(')')
  }
}
