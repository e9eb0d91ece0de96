/*
 * Converts SalesRankV4Entity to and from a JSON object through Moshi. fromJson walks the object's
 * names once, maps each to an index via options, and decodes its value with the shared Int or Long
 * adapter. toJson writes all three names in a fixed order, including null values.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SalesRankV4EntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SalesRankV4Entity>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is shopId, 1 is category and
   * 2 is rankCount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shopId", "category",
      "rankCount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shopId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "rankCount")

  override fun toString(): String = "GeneratedJsonAdapter(SalesRankV4Entity)"

  override fun fromJson(reader: JsonReader): SalesRankV4Entity {
    var shopId: Int? = null
    var category: Int? = null
    var rankCount: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last one wins; a missing key leaves
        // null.
        0 -> shopId = nullableIntAdapter.fromJson(reader)
        1 -> category = nullableIntAdapter.fromJson(reader)
        2 -> rankCount = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown names are dropped together with their values, so extra fields never fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SalesRankV4Entity(
        shopId = shopId,
        category = category,
        rankCount = rankCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: SalesRankV4Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shopId")
    nullableIntAdapter.toJson(writer, value_.shopId)
    writer.name("category")
    nullableIntAdapter.toJson(writer, value_.category)
    writer.name("rankCount")
    nullableLongAdapter.toJson(writer, value_.rankCount)
    writer.endObject()
  }
}
