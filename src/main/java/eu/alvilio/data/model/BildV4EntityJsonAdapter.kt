/*
 * Converts BildV4Entity to and from JSON objects with Moshi. Two delegate adapters are enough
 * because both string properties share one. Reading follows the order of names in options and
 * skips unknown keys; writing emits the three keys in declaration order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BildV4EntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BildV4Entity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("urlTemplateFixedScaling",
      "platzhalter", "typ")

  /**
   * Shared by urlTemplateFixedScaling and typ, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "urlTemplateFixedScaling")

  /**
   * The boxed Boolean type lets a JSON null map to a null platzhalter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "platzhalter")

  override fun toJson(writer: JsonWriter, value_: BildV4Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("urlTemplateFixedScaling")
    nullableStringAdapter.toJson(writer, value_.urlTemplateFixedScaling)
    writer.name("platzhalter")
    nullableBooleanAdapter.toJson(writer, value_.platzhalter)
    writer.name("typ")
    // typ is written through the same string adapter as the URL template.
    nullableStringAdapter.toJson(writer, value_.typ)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): BildV4Entity {
    var urlTemplateFixedScaling: String? = null
    var platzhalter: Boolean? = null
    var typ: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> urlTemplateFixedScaling = nullableStringAdapter.fromJson(reader)
        1 -> platzhalter = nullableBooleanAdapter.fromJson(reader)
        // typ is read as any string, so values other than the companion constants are kept as they
        // are.
        2 -> typ = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BildV4Entity(
        urlTemplateFixedScaling = urlTemplateFixedScaling,
        platzhalter = platzhalter,
        typ = typ,
    )
  }

  /**
   * 34 is the exact length: 21 for the prefix, 12 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BildV4Entity").append(')') }
}
