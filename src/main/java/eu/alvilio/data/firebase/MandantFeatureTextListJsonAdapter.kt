/*
 * Converts MandantFeatureTextList to and from a JSON object whose five keys, tde, tat, osi, oft
 * and default, each hold an optional array of strings. One List<String> adapter, obtained from
 * Moshi at construction, serves every field. Reading fills locals by option index and builds the
 * object after endObject, while writing emits all five keys in a fixed order.
 */
package eu.alvilio.data.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MandantFeatureTextListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MandantFeatureTextList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tde", "tat", "osi", "oft",
      "default")

  /**
   * Built once and shared by all five fields, and a JSON null for any field reads back as a null
   * list.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "tde")

  override fun fromJson(reader: JsonReader): MandantFeatureTextList {
    var tde: List<String>? = null
    var tat: List<String>? = null
    var osi: List<String>? = null
    var oft: List<String>? = null
    var default: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index from selectName must line up with the order in options; unknown keys return -1
      // and are skipped whole, including nested arrays or objects.
      when (reader.selectName(options)) {
        0 -> tde = nullableListOfStringAdapter.fromJson(reader)
        1 -> tat = nullableListOfStringAdapter.fromJson(reader)
        2 -> osi = nullableListOfStringAdapter.fromJson(reader)
        3 -> oft = nullableListOfStringAdapter.fromJson(reader)
        4 -> default = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MandantFeatureTextList(
        tde = tde,
        tat = tat,
        osi = osi,
        oft = oft,
        default = default
    )
  }

  override fun toJson(writer: JsonWriter, value_: MandantFeatureTextList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // With the writer's default settings, a key whose list is null is dropped from the output
    // instead of being written as null; enabling serializeNulls on the writer keeps it.
    writer.beginObject()
    writer.name("tde")
    nullableListOfStringAdapter.toJson(writer, value_.tde)
    writer.name("tat")
    nullableListOfStringAdapter.toJson(writer, value_.tat)
    writer.name("osi")
    nullableListOfStringAdapter.toJson(writer, value_.osi)
    writer.name("oft")
    nullableListOfStringAdapter.toJson(writer, value_.oft)
    writer.name("default")
    nullableListOfStringAdapter.toJson(writer, value_.default)
    writer.endObject()
  }

  /**
   * Capacity 44 equals the result's length: 21 characters for the prefix, 22 for the type name and
   * one for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MandantFeatureTextList").append(')') }
}
