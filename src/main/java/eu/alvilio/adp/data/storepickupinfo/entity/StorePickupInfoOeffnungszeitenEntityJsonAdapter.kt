/*
 * Converts StorePickupInfoOeffnungszeitenEntity to and from a JSON object with three string keys.
 * It uses the same read loop and fixed write order as StorePickupInfoFilialeEntityJsonAdapter,
 * with one String delegate for all values.
 */
package eu.alvilio.adp.data.storepickupinfo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StorePickupInfoOeffnungszeitenEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<StorePickupInfoOeffnungszeitenEntity>() {
  /**
   * Index 0 maps to bis, 1 to von and 2 to wochentag in fromJson, so this order and the when
   * branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bis", "von", "wochentag")

  /**
   * One instance handles all three properties, not only bis.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bis")

  /**
   * 58 is the text length: 21 for the prefix, 36 for the class name, and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("StorePickupInfoOeffnungszeitenEntity").append(')') }

  /**
   * Missing keys leave their property null and unknown keys are skipped. For example,
   * {"von":"x","y":2} gives von "x" and leaves bis and wochentag null.
   */
  public override fun fromJson(reader: JsonReader): StorePickupInfoOeffnungszeitenEntity {
    var bis: String? = null
    var von: String? = null
    var wochentag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> bis = this.nullableStringAdapter.fromJson(reader)
        1 -> von = this.nullableStringAdapter.fromJson(reader)
        2 -> wochentag = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StorePickupInfoOeffnungszeitenEntity(
        bis = bis,
        von = von,
        wochentag = wochentag
    )
  }

  /**
   * Writes bis, von and wochentag in that fixed order; a null entity throws instead of becoming
   * JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: StorePickupInfoOeffnungszeitenEntity?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bis")
    this.nullableStringAdapter.toJson(writer, value_.bis)
    writer.name("von")
    this.nullableStringAdapter.toJson(writer, value_.von)
    writer.name("wochentag")
    this.nullableStringAdapter.toJson(writer, value_.wochentag)
    writer.endObject()
  }
}
