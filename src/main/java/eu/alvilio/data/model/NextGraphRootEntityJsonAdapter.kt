/*
 * Converts the top-level graph response to and from NextGraphRootEntity, with parent required and
 * children and articleList optional. The two lists are handed to list adapters resolved from Moshi
 * for the node and article types. Any exception from an element adapter aborts the whole root
 * parse.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
/** Generated-style Moshi adapter for [NextGraphRootEntity]. */
class NextGraphRootEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextGraphRootEntity>() {

  /**
   * Indices 0 to 2 here correspond to the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "parent",
    "children",
    "articleList",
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

  /**
   * Each article element goes through whatever adapter Moshi resolves for NextGraphArticleEntity.
   */
  private val nullableListOfNextGraphArticleEntityAdapter:
      JsonAdapter<List<NextGraphArticleEntity>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, NextGraphArticleEntity::class.java),
    emptySet(),
    "articleList",
  )

  override fun fromJson(reader: JsonReader): NextGraphRootEntity {
    var parent: Long? = null
    var children: List<NextGraphNodeEntity>? = null
    var articleList: List<NextGraphArticleEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> parent = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "parent", "parent", reader)

        1 -> children = nullableListOfNextGraphNodeEntityAdapter.fromJson(reader)
        // Absent and JSON null both leave articleList null.
        2 -> articleList = nullableListOfNextGraphArticleEntityAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"children":null,"articleList":[]} parses both lists, then throws
    // missingProperty for parent here.
    return NextGraphRootEntity(
      parent = parent ?: throw Util.missingProperty("parent", "parent", reader),
      children = children,
      articleList = articleList,
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextGraphRootEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parent")
    longAdapter.toJson(writer, value_.parent)
    writer.name("children")
    nullableListOfNextGraphNodeEntityAdapter.toJson(writer, value_.children)
    writer.name("articleList")
    nullableListOfNextGraphArticleEntityAdapter.toJson(writer, value_.articleList)
    writer.endObject()
  }

  /**
   * 41 is the exact result length: 21 for the prefix, 19 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("NextGraphRootEntity").append(')')
  }
}
