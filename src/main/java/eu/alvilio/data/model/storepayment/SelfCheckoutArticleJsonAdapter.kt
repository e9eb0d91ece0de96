/*
 * Maps SelfCheckoutArticle to and from a JSON object with artikelnummer and menge; fromJson
 * collects both fields in any order, skipping unknown names, and builds the object only after
 * endObject, while toJson writes the two fields in fixed order.
 */
package eu.alvilio.data.model.storepayment

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SelfCheckoutArticleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelfCheckoutArticle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("artikelnummer", "menge")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "artikelnummer")

  /**
   * Moshi's int adapter rejects a fractional or out-of-range number such as 1.5 with a
   * JsonDataException rather than rounding it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "menge")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SelfCheckoutArticle").append(')') }

  override fun fromJson(reader: JsonReader): SelfCheckoutArticle {
    var artikelnummer: String? = null
    var menge: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> artikelnummer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "artikelnummer", "artikelnummer", reader)
        // Because menge is a non-null Int, a JSON null here throws immediately; zero and negative
        // counts are accepted unchanged.
        1 -> menge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menge", "menge",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelfCheckoutArticle(
        artikelnummer = artikelnummer ?: throw Util.missingProperty("artikelnummer",
            "artikelnummer", reader),
        menge = menge ?: throw Util.missingProperty("menge", "menge", reader)
    )
  }

  /**
   * Passing null throws; a caller holding a nullable article must use nullSafe() on this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: SelfCheckoutArticle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("artikelnummer")
    stringAdapter.toJson(writer, value_.artikelnummer)
    writer.name("menge")
    intAdapter.toJson(writer, value_.menge)
    writer.endObject()
  }
}
