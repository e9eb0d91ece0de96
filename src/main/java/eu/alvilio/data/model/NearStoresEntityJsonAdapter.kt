/*
 * Maps NearStoresEntity to and from a JSON object whose only key is seite, a list of
 * StoreInfoEntity handled by one Moshi list adapter. Unlike the optional fields in the other
 * adapters, seite must be present and non-null when reading, or fromJson throws.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import eu.alvilio.data.model.pos.StoreInfoEntity

public class NearStoresEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NearStoresEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("seite")

  private val listOfStoreInfoEntityAdapter: JsonAdapter<List<StoreInfoEntity>> =
      moshi.adapter<List<StoreInfoEntity>>(Types.newParameterizedType(List::class.java,
      StoreInfoEntity::class.java), emptySet(), "seite")

  public override fun fromJson(reader: JsonReader): NearStoresEntity {
    var seite: List<StoreInfoEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for seite fails here through Util.unexpectedNull, so the loop never
          // continues with a null list.
          seite = listOfStoreInfoEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seite",
              "seite", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NearStoresEntity(
        seite = seite ?: throw Util.missingProperty("seite", "seite", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NearStoresEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seite")
    listOfStoreInfoEntityAdapter.toJson(writer, value_.seite)
    writer.endObject()
  }

  /**
   * 38 = 21 prefix characters + 16 for NearStoresEntity + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NearStoresEntity").append(')')
  }
}
