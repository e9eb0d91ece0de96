/*
 * Parses and writes TokenInfoErrorBodyEntity with Moshi's streaming API. Both fields use a
 * non-null String adapter, so a JSON null and a missing key each raise an exception rather than
 * yielding an entity. Unknown keys are skipped. toJson writes error and then error_description.
 */
package eu.alvilio.data.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenInfoErrorBodyEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenInfoErrorBodyEntity>() {
  /**
   * Index 0 is error and index 1 is error_description, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")

  /**
   * Non-null String adapter shared by both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "error")

  override fun fromJson(reader: JsonReader): TokenInfoErrorBodyEntity {
    var error: String? = null
    var error_description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value is turned into unexpectedNull naming the property, so no null ever reaches
        // the entity.
        0 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        1 -> error_description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "error_description", "error_description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key is missing, construction throws missingProperty before any object is made.
    return TokenInfoErrorBodyEntity(
        error = error ?: throw Util.missingProperty("error", "error", reader),
        error_description = error_description ?: throw Util.missingProperty("error_description",
            "error_description", reader)
    )
  }

  /**
   * Non-null input only; use nullSafe for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: TokenInfoErrorBodyEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("error_description")
    stringAdapter.toJson(writer, value_.error_description)
    writer.endObject()
  }

  /**
   * The capacity of 46 is 21 for the prefix, 24 for the class name, and 1 for ")".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TokenInfoErrorBodyEntity").append(')') }
}
