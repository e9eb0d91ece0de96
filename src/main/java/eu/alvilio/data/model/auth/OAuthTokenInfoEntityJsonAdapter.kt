/*
 * Reads and writes OAuthTokenInfoEntity with Moshi's streaming API. fromJson collects values into
 * locals by key index, skips unknown keys, and builds the entity after the object ends. toJson
 * emits all five properties in a fixed order. Only expires_in is mandatory; the three strings and
 * scope accept null or absence.
 */
package eu.alvilio.data.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OAuthTokenInfoEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OAuthTokenInfoEntity>() {
  /**
   * Indexes 0 to 4 from selectName map to these names in this order, and the when branches depend
   * on that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("audience",
      "x_buchde.user_id", "x_buchde.device_id", "expires_in", "scope")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "audience")

  /**
   * Only expires_in uses this adapter; user_id is read as a string.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "expires_in")

  override fun fromJson(reader: JsonReader): OAuthTokenInfoEntity {
    var audience: String? = null
    var user_id: String? = null
    var device_id: String? = null
    // A null local after the loop means the key was absent.
    var expires_in: Int? = null
    var scope: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> audience = nullableStringAdapter.fromJson(reader)
        1 -> user_id = nullableStringAdapter.fromJson(reader)
        2 -> device_id = nullableStringAdapter.fromJson(reader)
        // A JSON null is rejected here, and a missing key is rejected when the entity is built.
        3 -> expires_in = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires_in",
            "expires_in", reader)
        4 -> scope = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its value are both consumed so the loop can move on to the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If expires_in never appeared, missingProperty is thrown here instead of returning a partial
    // entity.
    return OAuthTokenInfoEntity(
        audience = audience,
        user_id = user_id,
        device_id = device_id,
        expires_in = expires_in ?: throw Util.missingProperty("expires_in", "expires_in", reader),
        scope = scope
    )
  }

  /**
   * A null value is rejected; callers must use nullSafe to write nulls.
   */
  override fun toJson(writer: JsonWriter, value_: OAuthTokenInfoEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("audience")
    nullableStringAdapter.toJson(writer, value_.audience)
    writer.name("x_buchde.user_id")
    nullableStringAdapter.toJson(writer, value_.user_id)
    writer.name("x_buchde.device_id")
    nullableStringAdapter.toJson(writer, value_.device_id)
    writer.name("expires_in")
    intAdapter.toJson(writer, value_.expires_in)
    writer.name("scope")
    nullableStringAdapter.toJson(writer, value_.scope)
    writer.endObject()
  }

  /**
   * 21 for the prefix, plus 20 for the class name, plus 1 for ")" gives 42.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OAuthTokenInfoEntity").append(')') }
}
