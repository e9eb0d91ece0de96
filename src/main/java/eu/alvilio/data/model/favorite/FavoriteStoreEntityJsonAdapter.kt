/*
 * Reads and writes FavoriteStoreEntity as a JSON object with a single favoritenFilialId key, and
 * hands the number to Moshi's boxed Long adapter.
 */
package eu.alvilio.data.model.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FavoriteStoreEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FavoriteStoreEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("favoritenFilialId")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "favoritenFilialId")

  override fun fromJson(reader: JsonReader): FavoriteStoreEntity {
    var favoritenFilialId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key other than favoritenFilialId yields -1 and is skipped, and a missing key leaves
      // the id null.
      when (reader.selectName(this.options)) {
        0 -> favoritenFilialId = this.nullableLongAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FavoriteStoreEntity(
        favoritenFilialId = favoritenFilialId
    )
  }

  override fun toJson(writer: JsonWriter, value: FavoriteStoreEntity?) {
    // Null values are rejected here, so callers that need null output wrap this adapter with
    // nullSafe().
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("favoritenFilialId")
    this.nullableLongAdapter.toJson(writer, value.favoritenFilialId)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length of the result: 21 characters of prefix, 19 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FavoriteStoreEntity").append(')') }
}
