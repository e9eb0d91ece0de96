/*
 * Reads and writes SessionTokenEntity as a JSON object with name and attribute fields, handing
 * each attribute element to the Moshi adapter for SessionTokenAttributeEntity, so one call parses
 * the whole nested structure; fields may arrive in any order and unknown ones are skipped.
 */
package eu.alvilio.data.model.sessiontoken

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SessionTokenEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SessionTokenEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attribute")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Built with a parameterized List type so Moshi resolves the element adapter for
   * SessionTokenAttributeEntity instead of reading untyped maps.
   */
  private val listOfSessionTokenAttributeEntityAdapter:
      JsonAdapter<List<SessionTokenAttributeEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SessionTokenAttributeEntity::class.java),
      emptySet(), "attribute")

  /**
   * Capacity 40 is the label length: 21 characters of prefix, 18 for the class name and 1 for the
   * closing bracket.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SessionTokenEntity").append(')') }

  override fun fromJson(reader: JsonReader): SessionTokenEntity {
    var name: String? = null
    var attribute: List<SessionTokenAttributeEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> attribute = listOfSessionTokenAttributeEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attribute", "attribute", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws when either field never appeared, so an object like {"name":"t"} fails, while an
    // empty array for attribute still passes.
    return SessionTokenEntity(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        attribute = attribute ?: throw Util.missingProperty("attribute", "attribute", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SessionTokenEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("attribute")
    listOfSessionTokenAttributeEntityAdapter.toJson(writer, value_.attribute)
    writer.endObject()
  }
}
