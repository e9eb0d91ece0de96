/*
 * Converts a RegionsEntity to and from a JSON object whose only recognised key is "filialen",
 * handing the list of StoreInfoEntity items to an adapter obtained from the Moshi instance.
 * fromJson scans the keys, skips unknown ones, and fails unless the list is present and non-null;
 * toJson writes that single key.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import eu.alvilio.data.model.pos.StoreInfoEntity

class RegionsEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegionsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filialen")

  private val listOfStoreInfoEntityAdapter: JsonAdapter<List<StoreInfoEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreInfoEntity::class.java),
      emptySet(), "filialen")

  override fun fromJson(reader: JsonReader): RegionsEntity {
    var filialen: List<StoreInfoEntity>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 without consuming an unmatched name,
      // which is why the -1 branch skips both name and value.
      when (reader.selectName(options)) {
        0 -> filialen = listOfStoreInfoEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("filialen", "filialen", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {} throws missingProperty, {"filialen": null} throws earlier via unexpectedNull,
    // and {"x":1,"filialen":[]} yields an empty list.
    return RegionsEntity(
        filialen = filialen ?: throw Util.missingProperty("filialen", "filialen", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegionsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filialen")
    listOfStoreInfoEntityAdapter.toJson(writer, value_.filialen)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "RegionsEntity" + ")"
}
