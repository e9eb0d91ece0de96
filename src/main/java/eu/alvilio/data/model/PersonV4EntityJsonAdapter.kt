/*
 * Converts PersonV4Entity to and from a JSON object with the keys identNr, name and typ, all
 * nullable. A boxed Long adapter handles identNr, and one String adapter handles both name and
 * typ. fromJson matches keys by index in the option table, skips unknown keys and leaves absent
 * keys null. A typ outside the companion constants is kept exactly as read. toJson writes the
 * three keys in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PersonV4EntityJsonAdapter(
		moshi: Moshi
) : JsonAdapter<PersonV4Entity>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is identNr, 1 is name and 2
   * is typ.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identNr", "name", "typ")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "identNr")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  public override fun toJson(writer: JsonWriter, value_: PersonV4Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identNr")
    this.nullableLongAdapter.toJson(writer, value_.identNr)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("typ")
    this.nullableStringAdapter.toJson(writer, value_.typ)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): PersonV4Entity {
    var identNr: Long? = null
    var name: String? = null
    var typ: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> identNr = this.nullableLongAdapter.fromJson(reader)
        1 -> name = this.nullableStringAdapter.fromJson(reader)
        2 -> typ = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PersonV4Entity(
        identNr = identNr,
        name = name,
        typ = typ
    )
  }

  /**
   * 36 = 21 prefix characters + 14 for PersonV4Entity + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PersonV4Entity").append(')') }
}
