/*
 * Converts DigitalartikelV4Entity to and from a six-key JSON object with Moshi. Reading matches
 * each key against the option list and passes its value to the adapter for that value's type, then
 * builds the entity from the collected values. Writing emits the same keys in a fixed order
 * through the same adapters.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DigitalartikelV4EntityJsonAdapter(moshi: Moshi) : JsonAdapter<DigitalartikelV4Entity>() {
  /**
   * The position of each name here is the index that selectName returns, so the numbered branches
   * in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cloudfaehig", "dateigroesse",
      "downloadidentifier", "familySharing", "textToSpeech", "caprate")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cloudfaehig")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dateigroesse")

  private val nullableDigitalArtikelFeatureV4EntityAdapter:
      JsonAdapter<DigitalArtikelFeatureV4Entity?> =
      moshi.adapter(DigitalArtikelFeatureV4Entity::class.java, emptySet(), "familySharing")

  public override fun fromJson(reader: JsonReader): DigitalartikelV4Entity {
    reader.beginObject()
    var _cloudfaehig: Boolean? = null
    var _dateigroesse: String? = null
    var _downloadidentifier: String? = null
    var _familySharing: DigitalArtikelFeatureV4Entity? = null
    var _textToSpeech: DigitalArtikelFeatureV4Entity? = null
    var _caprate: Boolean? = null
    // A key missing from the input leaves its variable null, and a key that appears twice keeps
    // the last value read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _cloudfaehig = nullableBooleanAdapter.fromJson(reader)
        1 -> _dateigroesse = nullableStringAdapter.fromJson(reader)
        2 -> _downloadidentifier = nullableStringAdapter.fromJson(reader)
        3 -> _familySharing = nullableDigitalArtikelFeatureV4EntityAdapter.fromJson(reader)
        4 -> _textToSpeech = nullableDigitalArtikelFeatureV4EntityAdapter.fromJson(reader)
        5 -> _caprate = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are positional, so their order must follow the constructor's parameters.
    return DigitalartikelV4Entity(
        _cloudfaehig,
        _dateigroesse,
        _downloadidentifier,
        _familySharing,
        _textToSpeech,
        _caprate
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DigitalartikelV4Entity?): Unit {
    if (value_ == null) {
      // A null entity is refused because this adapter always writes an object; wrapping it with
      // nullSafe writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written even when its value is null; whether that pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("cloudfaehig")
    nullableBooleanAdapter.toJson(writer, value_.cloudfaehig)
    writer.name("dateigroesse")
    nullableStringAdapter.toJson(writer, value_.dateigroesse)
    writer.name("downloadidentifier")
    nullableStringAdapter.toJson(writer, value_.downloadidentifier)
    writer.name("familySharing")
    nullableDigitalArtikelFeatureV4EntityAdapter.toJson(writer, value_.familySharing)
    writer.name("textToSpeech")
    nullableDigitalArtikelFeatureV4EntityAdapter.toJson(writer, value_.textToSpeech)
    writer.name("caprate")
    nullableBooleanAdapter.toJson(writer, value_.caprate)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact length: 21 characters for the prefix, 22 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DigitalartikelV4Entity").append(')') }
}
