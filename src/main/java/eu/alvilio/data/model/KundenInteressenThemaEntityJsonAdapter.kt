/*
 * Converts KundenInteressenThemaEntity to and from a JSON object keyed "name" and "id", either of
 * which may be null or absent. The options table built at construction drives fromJson: the
 * matched index picks the delegate adapter for the value. toJson writes both keys in fixed order
 * and passes null fields on to the delegates.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "CanBeVal", "LocalVariableName", "PropertyName", "EnumEntryName",
    "ClassName", "ObjectPropertyName", "UnnamedVal", "UnusedImport")
public class KundenInteressenThemaEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<KundenInteressenThemaEntity>() {
  /**
   * Index order must match the 0 and 1 branches in fromJson; reordering these names would swap the
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  public override fun toJson(writer: JsonWriter, value_: KundenInteressenThemaEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): KundenInteressenThemaEntity {
    var name: String? = null
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing key leaves its field null, and a repeated key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KundenInteressenThemaEntity(
        name = name,
        id = id
    )
  }

  /**
   * 49 is the exact text length: 21 prefix characters, 27 for the class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("KundenInteressenThemaEntity").append(')') }
}
