/*
 * Maps MandantSettingsEntity to and from a JSON object with the optional keys salesforceProd and
 * salesforceInteg, both handled by one SalesforceConfigEntity adapter. No key is checked for
 * presence or null, so an empty object {} yields an entity with both properties null. toJson
 * always writes both keys in that order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MandantSettingsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MandantSettingsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("salesforceProd",
      "salesforceInteg")

  /**
   * One adapter serves both properties because they share the same nullable type.
   */
  private val nullableSalesforceConfigEntityAdapter: JsonAdapter<SalesforceConfigEntity?> =
      moshi.adapter(SalesforceConfigEntity::class.java, emptySet(), "salesforceProd")

  override fun fromJson(reader: JsonReader): MandantSettingsEntity {
    var salesforceProd: SalesforceConfigEntity? = null
    var salesforceInteg: SalesforceConfigEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped, name then value; a repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> salesforceProd = nullableSalesforceConfigEntityAdapter.fromJson(reader)
        1 -> salesforceInteg = nullableSalesforceConfigEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MandantSettingsEntity(
        salesforceProd = salesforceProd,
        salesforceInteg = salesforceInteg
    )
  }

  override fun toJson(writer: JsonWriter, value_: MandantSettingsEntity?) {
    if (value_ == null) {
      // A null entity cannot be written directly; wrapping with nullSafe() emits JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("salesforceProd")
    nullableSalesforceConfigEntityAdapter.toJson(writer, value_.salesforceProd)
    writer.name("salesforceInteg")
    nullableSalesforceConfigEntityAdapter.toJson(writer, value_.salesforceInteg)
    writer.endObject()
  }

  /**
   * 43 is the exact length of "GeneratedJsonAdapter(MandantSettingsEntity)": 21 + 21 + 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MandantSettingsEntity").append(')') }
}
