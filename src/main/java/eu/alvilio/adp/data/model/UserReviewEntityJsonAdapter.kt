/*
 * Converts UserReviewEntity to and from a JSON object whose three keys are all required. fromJson
 * matches keys by index against the options table. It rejects explicit nulls as soon as they are
 * read and reports absent keys after the object closes. toJson writes all three keys in table
 * order.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserReviewEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserReviewEntity>() {
  /**
   * The index order must match the when branches: indices 0 and 1 go to the string adapter and
   * index 2 goes to the int adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bewertungsTitel",
      "bewertungsText", "bewertungsSterne")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bewertungsTitel")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "bewertungsSterne")

  override fun fromJson(reader: JsonReader): UserReviewEntity {
    var bewertungsTitel: String? = null
    var bewertungsText: String? = null
    var bewertungsSterne: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null raises unexpectedNull immediately instead of leaving the local unset.
        0 -> bewertungsTitel = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bewertungsTitel", "bewertungsTitel", reader)
        1 -> bewertungsText = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bewertungsText", "bewertungsText", reader)
        2 -> bewertungsSterne = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bewertungsSterne", "bewertungsSterne", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"bewertungsTitel":"a","bewertungsText":"b"} is read fully and then fails here
    // with missingProperty for bewertungsSterne.
    return UserReviewEntity(
        bewertungsTitel = bewertungsTitel ?: throw Util.missingProperty("bewertungsTitel",
            "bewertungsTitel", reader),
        bewertungsText = bewertungsText ?: throw Util.missingProperty("bewertungsText",
            "bewertungsText", reader),
        bewertungsSterne = bewertungsSterne ?: throw Util.missingProperty("bewertungsSterne",
            "bewertungsSterne", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserReviewEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // With every property non-null, each call writes a concrete value, so all three keys always
    // appear in the output.
    writer.beginObject()
    writer.name("bewertungsTitel")
    stringAdapter.toJson(writer, value_.bewertungsTitel)
    writer.name("bewertungsText")
    stringAdapter.toJson(writer, value_.bewertungsText)
    writer.name("bewertungsSterne")
    intAdapter.toJson(writer, value_.bewertungsSterne)
    writer.endObject()
  }

  /**
   * 38 = 21 prefix characters + 16 for UserReviewEntity + 1 closing parenthesis, which is the
   * exact result length.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserReviewEntity").append(')') }
}
