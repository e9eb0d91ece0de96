/*
 * Reads and writes RegionEntity as a JSON object with the keys name, regioPk, laenderIso and
 * anzahlFilialen, using one String adapter and one Int adapter. fromJson walks the object once,
 * stores each known value and clears that key's bit in a mask. When all four keys were seen it
 * calls the constructor directly. Otherwise it passes the mask to RegionEntity's defaults
 * constructor, which it finds by reflection once and keeps in constructorRef. toJson writes the
 * four fields in the same fixed order.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

public class RegionEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegionEntity>() {
  /**
   * The key order here sets the index selectName returns, and the when branches in fromJson depend
   * on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "regioPk", "laenderIso",
      "anzahlFilialen")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "regioPk")

  @Volatile
  private var constructorRef: Constructor<RegionEntity>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RegionEntity").append(')')
   }

  override fun fromJson(reader: JsonReader): RegionEntity {
    var name: String? = null
    var regioPk: Int? = 0
    var laenderIso: String? = null
    var anzahlFilialen: Int? = 0
    reader.beginObject()
    // Starts with every bit set; bits 0 to 3 stand for name, regioPk, laenderIso and
    // anzahlFilialen, and a bit still set tells the defaults constructor to use that parameter's
    // default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // All four values are read as non-null, so an explicit JSON null throws with the key and
          // reader path instead of falling back to a default.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          // The value was present, so its default is not applied
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          regioPk = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regioPk",
              "regioPk", reader)
          // The value was present, so its default is not applied
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          laenderIso = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("laenderIso",
              "laenderIso", reader)
          // The value was present, so its default is not applied
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          anzahlFilialen = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anzahlFilialen",
              "anzahlFilialen", reader)
          // The value was present, so its default is not applied
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has exactly bits 0 to 3 cleared. Example: JSON with only name and regioPk leaves
    // the mask at 0xfffffffc, so the reflective path runs and laenderIso and anzahlFilialen take
    // their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RegionEntity(
          name = name as String,
          regioPk = regioPk!!,
          laenderIso = laenderIso as String,
          anzahlFilialen = anzahlFilialen!!
      )
    }
    else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegionEntity> =
          this.constructorRef ?:
          RegionEntity::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent values go in as the null or 0 placeholders, which are ignored because their bits
      // are still set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          name,
          regioPk,
          laenderIso,
          anzahlFilialen,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on null instead of writing JSON null, so callers must wrap the adapter with nullSafe()
   * to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: RegionEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("regioPk")
    intAdapter.toJson(writer, value_.regioPk)
    writer.name("laenderIso")
    stringAdapter.toJson(writer, value_.laenderIso)
    writer.name("anzahlFilialen")
    intAdapter.toJson(writer, value_.anzahlFilialen)
    writer.endObject()
  }
}
