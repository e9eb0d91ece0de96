/*
 * Maps IdV4Entity to and from a JSON object. It treats matnr as required, while ean, isbn13 and
 * filialId may be missing or null. fromJson collects values by option index and builds the entity
 * only after endObject. toJson writes all four names in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IdV4EntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdV4Entity>() {
  private val options: Options = Options.of("ean", "isbn13", "matnr", "filialId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ean")

  /**
   * Same Moshi lookup as the nullable adapter, but typed String so matnr can stay non-null.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "matnr")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "filialId")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(")
      append("IdV4Entity")
      append(')')
  }

  override fun fromJson(reader: JsonReader): IdV4Entity {
    var ean: String? = null
    var isbn13: String? = null
    var matnr: String? = null
    var filialId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ean = nullableStringAdapter.fromJson(reader)
        1 -> isbn13 = nullableStringAdapter.fromJson(reader)
        // A matnr key whose value is JSON null fails at once with an error naming the property,
        // instead of leaving matnr unset.
        2 -> matnr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matnr", "matnr",
            reader)
        3 -> filialId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // matnr is the only value checked here. A missing matnr key, as in input {"ean":"1"}, throws a
    // missing-property error, while an absent ean, isbn13 or filialId simply stays null.
    return IdV4Entity(
        ean = ean,
        isbn13 = isbn13,
        matnr = matnr ?: throw Util.missingProperty("matnr", "matnr", reader),
        filialId = filialId
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdV4Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ean")
    nullableStringAdapter.toJson(writer, value_.ean)
    writer.name("isbn13")
    nullableStringAdapter.toJson(writer, value_.isbn13)
    writer.name("matnr")
    stringAdapter.toJson(writer, value_.matnr)
    writer.name("filialId")
    nullableLongAdapter.toJson(writer, value_.filialId)
    writer.endObject()
  }
}
