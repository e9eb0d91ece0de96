/*
 * Moshi adapter that converts DefaultWebViewModel.TrackingListNameParameter to and from a JSON
 * object with two required string fields, "id" and "produktliste". fromJson matches each key
 * against a prepared options table and fills local variables, then builds the object. toJson
 * always writes both fields in a fixed order.
 */
package eu.alvilio.app.ui.activities.web.fragment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DefaultWebViewModel_TrackingListNameParameterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DefaultWebViewModel.TrackingListNameParameter>() {
  /**
   * Option indexes 0 and 1 are the branch values checked in fromJson, so the order of these names
   * must match those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "produktliste")

  /**
   * One String adapter serves both fields, and the explicit null checks in fromJson keep its
   * nullable results out of the non-null properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("DefaultWebViewModel.TrackingListNameParameter").append(')')
  }

  public override
      fun fromJson(reader: JsonReader): DefaultWebViewModel.TrackingListNameParameter {
    var id: String? = null
    var produktliste: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key has both its name and its value skipped, so the reader stays aligned on
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails at once with unexpectedNull, not later as a missing
        // property.
        0 -> id = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("id", "id", reader)

        1 -> produktliste = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("produktliste", "produktliste", reader)
      }
    }
    reader.endObject()
    // A key that never appears fails here; for example, {"id":"5"} throws missingProperty for
    // produktliste.
    return DefaultWebViewModel.TrackingListNameParameter(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          produktliste = produktliste ?: throw Util.missingProperty("produktliste", "produktliste", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: DefaultWebViewModel.TrackingListNameParameter?) {
    // A plain null is rejected; writing null needs the adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("produktliste")
    stringAdapter.toJson(writer, value_.produktliste)
    writer.endObject()
  }
}
