/*
 * Converts QueryStoresEntity to and from a JSON object whose key seite holds a required list of
 * stores. fromJson reads the list through a List<StoreInfoEntity> adapter, skips other keys and
 * builds the entity after the closing brace. toJson writes the list under seite.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import eu.alvilio.data.model.pos.StoreInfoEntity

class QueryStoresEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QueryStoresEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("seite")

  /**
   * Here seite is the list of stores itself, not a page number as in the bookseller result
   * adapters.
   */
  private val listOfStoreInfoEntityAdapter: JsonAdapter<List<StoreInfoEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreInfoEntity::class.java),
      emptySet(), "seite")

  override fun fromJson(reader: JsonReader): QueryStoresEntity {
    var seite: List<StoreInfoEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once and a missing key fails after endObject; an empty array
        // is accepted and gives no stores.
        0 -> seite = listOfStoreInfoEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("seite", "seite", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QueryStoresEntity(
        seite = seite ?: throw Util.missingProperty("seite", "seite", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: QueryStoresEntity?) {
    // Only non-null values are handled here; Moshi's nullSafe() wrapper deals with null before
    // this adapter is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seite")
    listOfStoreInfoEntityAdapter.toJson(writer, value_.seite)
    writer.endObject()
  }

  /**
   * 17 + 22: the type name's 17 characters plus the 22 of "GeneratedJsonAdapter(" and ")".
   */
  override fun toString(): String = buildString(17 + 22) {
      append("GeneratedJsonAdapter(").append("QueryStoresEntity").append(')') }
}
