/*
 * Reads and writes MeldeschluesselV4Entity as a JSON object of six optional keys, using three
 * Moshi adapters built in init. One adapter handles Strings (text and kaufbar), one handles Int
 * (lieferzeit) and one handles Booleans (the other three flags). fromJson maps each recognised key
 * by its index in options, skips unknown keys and leaves absent keys null. toJson writes all six
 * keys in declaration order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MeldeschluesselV4EntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MeldeschluesselV4Entity>() {
  /**
   * The order must match the indices 0 to 5 tested in fromJson, and kaufbar at index 2 reuses the
   * String adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "lieferzeit", "kaufbar",
      "nur_stationaer", "nachbestellbar", "kaufbarMitFilialbezahlungScanAndGo")

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableIntAdapter: JsonAdapter<Int?>

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  init {
    nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "text")
    // javaObjectType asks for java.lang.Integer rather than primitive int, so the adapter can
    // carry a null lieferzeit.
    nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "lieferzeit")
    nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(),
        "nur_stationaer")
  }

  public override fun fromJson(reader: JsonReader): MeldeschluesselV4Entity {
    var text: String? = null
    var lieferzeit: Int? = null
    var kaufbar: String? = null
    var nur_stationaer: Boolean? = null
    var nachbestellbar: Boolean? = null
    var kaufbarMitFilialbezahlungScanAndGo: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        // No range check is done here, so any integer the adapter accepts, zero or negative
        // included, goes into lieferzeit unchanged.
        1 -> lieferzeit = nullableIntAdapter.fromJson(reader)
        2 -> kaufbar = nullableStringAdapter.fromJson(reader)
        3 -> nur_stationaer = nullableBooleanAdapter.fromJson(reader)
        4 -> nachbestellbar = nullableBooleanAdapter.fromJson(reader)
        5 -> kaufbarMitFilialbezahlungScanAndGo = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the input leave their variable at null, so an empty object {} yields an
    // entity whose six fields are all null.
    return MeldeschluesselV4Entity(
        text = text,
        lieferzeit = lieferzeit,
        kaufbar = kaufbar,
        nur_stationaer = nur_stationaer,
        nachbestellbar = nachbestellbar,
        kaufbarMitFilialbezahlungScanAndGo = kaufbarMitFilialbezahlungScanAndGo
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MeldeschluesselV4Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("lieferzeit")
    nullableIntAdapter.toJson(writer, value_.lieferzeit)
    writer.name("kaufbar")
    nullableStringAdapter.toJson(writer, value_.kaufbar)
    writer.name("nur_stationaer")
    nullableBooleanAdapter.toJson(writer, value_.nur_stationaer)
    writer.name("nachbestellbar")
    nullableBooleanAdapter.toJson(writer, value_.nachbestellbar)
    writer.name("kaufbarMitFilialbezahlungScanAndGo")
    nullableBooleanAdapter.toJson(writer, value_.kaufbarMitFilialbezahlungScanAndGo)
    writer.endObject()
  }

  /**
   * Capacity 45 is exact: 21 prefix characters, 23 for MeldeschluesselV4Entity and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MeldeschluesselV4Entity").append(')')
  }
}
