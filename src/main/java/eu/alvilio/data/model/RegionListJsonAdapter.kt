/*
 * Serializes RegionList as a JSON object whose single key, collectionValue, holds an array of
 * RegionEntity. The list adapter is built from a parameterized List<RegionEntity> type, so each
 * element is converted by whatever adapter Moshi resolves for RegionEntity. fromJson requires the
 * key and rejects a JSON null value, but an empty array is accepted.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.alvilio.data.model.pos.RegionEntity

class RegionListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegionList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collectionValue")

  /**
   * Types.newParameterizedType keeps the element type that List::class.java alone erases; without
   * it Moshi could not select the RegionEntity adapter.
   */
  private val listOfRegionEntityAdapter: JsonAdapter<List<RegionEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RegionEntity::class.java),
      emptySet(), "collectionValue")

  override fun fromJson(reader: JsonReader): RegionList {
    var collectionValue: List<RegionEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> collectionValue = listOfRegionEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("collectionValue", "collectionValue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegionList(
        collectionValue = collectionValue ?: throw Util.missingProperty("collectionValue",
            "collectionValue", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegionList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collectionValue")
    listOfRegionEntityAdapter.toJson(writer, value_.collectionValue)
    writer.endObject()
  }

  /**
   * The capacity 32 equals the length of the result: 21 for GeneratedJsonAdapter(, 10 for
   * RegionList and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RegionList").append(')') }
}
