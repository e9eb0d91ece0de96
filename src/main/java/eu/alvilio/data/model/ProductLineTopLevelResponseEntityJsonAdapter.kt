/*
 * Converts ProductLineTopLevelResponseEntity to and from a JSON object whose only known key,
 * directChildren, is a required list. fromJson reads the list into a nullable local, skips other
 * keys and fails after the closing brace if the key never appeared. toJson writes the list back
 * under the same key.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductLineTopLevelResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductLineTopLevelResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("directChildren")

  /**
   * newParameterizedType keeps the element type, so each child is read by the adapter Moshi holds
   * for ProductLineCategoryEntity.
   */
  private val listOfProductLineCategoryEntityAdapter: JsonAdapter<List<ProductLineCategoryEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductLineCategoryEntity::class.java),
      emptySet(), "directChildren")

  override fun fromJson(reader: JsonReader): ProductLineTopLevelResponseEntity {
    var directChildren: List<ProductLineCategoryEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"directChildren":null} fails here at once, while {"directChildren":[]} is accepted and
        // gives no children.
        0 -> directChildren = listOfProductLineCategoryEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("directChildren", "directChildren", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} the local is still null at this point, so missingProperty is thrown.
    return ProductLineTopLevelResponseEntity(
        directChildren = directChildren ?: throw Util.missingProperty("directChildren", "directChildren", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductLineTopLevelResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("directChildren")
    listOfProductLineCategoryEntityAdapter.toJson(writer, value_.directChildren)
    writer.endObject()
  }

  /**
   * 33 + 22: the type name's 33 characters plus the 22 of "GeneratedJsonAdapter(" and ")".
   */
  override fun toString(): String = buildString(33 + 22) {
      append("GeneratedJsonAdapter(").append("ProductLineTopLevelResponseEntity").append(')') }
}
