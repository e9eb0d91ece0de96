/*
 * Reads and writes NextGraphNodeEntity JSON, where parent is a required number and children is an
 * optional array of the same node type. Nested children arrays go through the list adapter
 * resolved from Moshi, so decoding descends one level per nesting depth.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
/** Generated-style Moshi adapter for [NextGraphNodeEntity]. */
class NextGraphNodeEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextGraphNodeEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "parent",
    "children",
  )

  private val longAdapter: JsonAdapter<Long> =
    moshi.adapter(
      Long::class.javaPrimitiveType!!,
      emptySet(),
      "parent",
    )

  private val nullableListOfNextGraphNodeEntityAdapter: JsonAdapter<List<NextGraphNodeEntity>?> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, NextGraphNodeEntity::class.java),
      emptySet(),
      "children",
    )

  override fun fromJson(reader: JsonReader): NextGraphNodeEntity {
    var parent: Long? = null
    // children stays null when the key is missing or its value is JSON null, while [] yields an
    // empty list, so callers must handle both forms.
    var children: List<NextGraphNodeEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, and a missing parent is caught only after the whole
        // object, including all nested children, has been read.
        0 -> parent = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "parent", "parent", reader)

        1 -> children = nullableListOfNextGraphNodeEntityAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextGraphNodeEntity(
      parent = parent ?: throw Util.missingProperty("parent", "parent", reader),
      children = children,
    )
  }

  /**
   * When children is null, the key is written as null, and whether it appears depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: NextGraphNodeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parent")
    longAdapter.toJson(writer, value_.parent)
    writer.name("children")
    nullableListOfNextGraphNodeEntityAdapter.toJson(writer, value_.children)
    writer.endObject()
  }

  /**
   * 41 is the exact result length: 21 for the prefix, 19 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("NextGraphNodeEntity").append(')')
  }
}
