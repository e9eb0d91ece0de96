/*
 * Converts AboInformationEntity to and from an eight-key JSON object. It uses a Boolean adapter
 * for checked and one String adapter for the other seven, both fetched from Moshi once at
 * construction. fromJson starts every field at null, fills those whose keys match and skips the
 * rest. toJson writes all eight keys in declaration order.
 */
package eu.alvilio.data.model.aboshop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AboInformationEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AboInformationEntity>() {
  /**
   * Each name's position is the index selectName returns, so case 0 is checked and case 7 is
   * anzeigeStreichpreis; reordering here requires reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("checked", "guthaben",
      "schaltflaechenText", "steuerInformation", "submitUrl", "anzeigePreis", "zusatzInformation",
      "anzeigeStreichpreis")

  /**
   * javaObjectType asks for java.lang.Boolean rather than the primitive boolean, matching the
   * nullable Boolean? field.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "checked")

  /**
   * Shared by all seven String fields, not only guthaben.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "guthaben")

  /**
   * Missing keys leave their field null; a key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): AboInformationEntity {
    var checked: Boolean? = null
    var guthaben: String? = null
    var schaltflaechenText: String? = null
    var steuerInformation: String? = null
    var submitUrl: String? = null
    var anzeigePreis: String? = null
    var zusatzInformation: String? = null
    var anzeigeStreichpreis: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> checked = nullableBooleanAdapter.fromJson(reader)
        1 -> guthaben = nullableStringAdapter.fromJson(reader)
        2 -> schaltflaechenText = nullableStringAdapter.fromJson(reader)
        3 -> steuerInformation = nullableStringAdapter.fromJson(reader)
        4 -> submitUrl = nullableStringAdapter.fromJson(reader)
        5 -> anzeigePreis = nullableStringAdapter.fromJson(reader)
        6 -> zusatzInformation = nullableStringAdapter.fromJson(reader)
        7 -> anzeigeStreichpreis = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the unmatched key's value too, so hasNext and selectName see the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AboInformationEntity(
        checked = checked,
        guthaben = guthaben,
        schaltflaechenText = schaltflaechenText,
        steuerInformation = steuerInformation,
        submitUrl = submitUrl,
        anzeigePreis = anzeigePreis,
        zusatzInformation = zusatzInformation,
        anzeigeStreichpreis = anzeigeStreichpreis
    )
  }

  override fun toJson(writer: JsonWriter, value_: AboInformationEntity?) {
    // A null entity is rejected rather than written as JSON null; nullSafe wrapping is the route
    // for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checked")
    nullableBooleanAdapter.toJson(writer, value_.checked)
    writer.name("guthaben")
    nullableStringAdapter.toJson(writer, value_.guthaben)
    writer.name("schaltflaechenText")
    nullableStringAdapter.toJson(writer, value_.schaltflaechenText)
    writer.name("steuerInformation")
    nullableStringAdapter.toJson(writer, value_.steuerInformation)
    writer.name("submitUrl")
    nullableStringAdapter.toJson(writer, value_.submitUrl)
    writer.name("anzeigePreis")
    nullableStringAdapter.toJson(writer, value_.anzeigePreis)
    writer.name("zusatzInformation")
    nullableStringAdapter.toJson(writer, value_.zusatzInformation)
    writer.name("anzeigeStreichpreis")
    nullableStringAdapter.toJson(writer, value_.anzeigeStreichpreis)
    writer.endObject()
  }

  /**
   * Capacity 42 equals the result's length: 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42)
      { append("GeneratedJsonAdapter(").append("AboInformationEntity").append(')') }
}
