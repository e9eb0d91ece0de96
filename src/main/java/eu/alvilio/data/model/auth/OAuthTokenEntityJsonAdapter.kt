/*
 * Converts OAuthTokenEntity to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed name list, reads its value into a local with a shared string or
 * int adapter, and builds the entity only after the object closes. toJson writes all seven
 * properties in one fixed order. expires_in and user_id must be present and non-null; the other
 * fields may be missing or null.
 */
package eu.alvilio.data.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OAuthTokenEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OAuthTokenEntity>() {
  /**
   * selectName returns a key's index in this list, so the order must match the when branches in
   * fromJson; for example "scope" yields 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token",
      "token_type", "refresh_token", "expires_in", "scope", "x_buchde.user_id",
      "x_buchde.device_id")

  /**
   * One adapter is shared by all five string properties; a JSON null comes back as null and is
   * stored as is.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "access_token")

  /**
   * Used for both expires_in and user_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "expires_in")

  override fun fromJson(reader: JsonReader): OAuthTokenEntity {
    var access_token: String? = null
    var token_type: String? = null
    var refresh_token: String? = null
    // This is nullable so a missing key can be told apart from a zero value: null after the loop
    // means the key never appeared.
    var expires_in: Int? = null
    var scope: String? = null
    var user_id: Int? = null
    var device_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, each assignment overwrites the last, so the final occurrence wins.
        0 -> access_token = nullableStringAdapter.fromJson(reader)
        1 -> token_type = nullableStringAdapter.fromJson(reader)
        2 -> refresh_token = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null fails here with unexpectedNull, while an absent key fails later
        // with missingProperty.
        3 -> expires_in = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires_in",
            "expires_in", reader)
        4 -> scope = nullableStringAdapter.fromJson(reader)
        // Same rule as expires_in, but the value is read from the prefixed key.
        5 -> user_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
            "x_buchde.user_id", reader)
        6 -> device_id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value moves the reader past the unknown pair, so extra
          // fields are ignored.
          reader.skipValue()
        }
      }
    }
    // Closing the object leaves the reader positioned after it for the caller.
    reader.endObject()
    // Construction waits until the whole object is read, so key order in the input does not
    // matter.
    return OAuthTokenEntity(
        access_token = access_token,
        token_type = token_type,
        refresh_token = refresh_token,
        expires_in = expires_in ?: throw Util.missingProperty("expires_in", "expires_in", reader),
        scope = scope,
        user_id = user_id ?: throw Util.missingProperty("user_id", "x_buchde.user_id", reader),
        device_id = device_id
    )
  }

  /**
   * The value must be non-null; nullable values go through a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: OAuthTokenEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.access_token)
    writer.name("token_type")
    nullableStringAdapter.toJson(writer, value_.token_type)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refresh_token)
    writer.name("expires_in")
    intAdapter.toJson(writer, value_.expires_in)
    writer.name("scope")
    nullableStringAdapter.toJson(writer, value_.scope)
    writer.name("x_buchde.user_id")
    intAdapter.toJson(writer, value_.user_id)
    writer.name("x_buchde.device_id")
    nullableStringAdapter.toJson(writer, value_.device_id)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for the class name,
   * and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OAuthTokenEntity").append(')') }
}
