/*
 * Converts between a JSON object with the fields key and value and a SessionTokenAttributeEntity;
 * fromJson gathers fields in any order into locals and builds the entity only after endObject,
 * while toJson writes both fields in fixed order.
 */
package eu.alvilio.data.model.sessiontoken

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SessionTokenAttributeEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SessionTokenAttributeEntity>() {
  /**
   * selectName maps key to 0, value to 1 and any other name to -1, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * Reads value with Moshi's untyped adapter, so a JSON number such as 1 comes back as the Double
   * 1.0 and a nested object as a map.
   */
  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SessionTokenAttributeEntity").append(')') }

  override fun fromJson(reader: JsonReader): SessionTokenAttributeEntity {
    var key: String? = null
    var value_: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier one; an explicit JSON null throws at once instead
        // of reaching the missing-property check.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> value_ = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SessionTokenAttributeEntity(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SessionTokenAttributeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    anyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
