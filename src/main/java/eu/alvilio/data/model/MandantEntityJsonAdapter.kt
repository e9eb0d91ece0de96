/*
 * Converts a MandantEntity to and from a JSON object with Moshi, using adapters fetched once from
 * the Moshi instance at construction. fromJson collects keys in any order into nullable locals,
 * then builds the entity after endObject, so required properties are checked only once the whole
 * object is consumed. toJson writes all seven keys in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MandantEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MandantEntity>() {
  /**
   * Order matters: selectName returns the index of the matched name in this list, and the when
   * branches in fromJson rely on it, so "links" is 0 and "webCookieHost" is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("links", "mandantId", "domain",
      "text", "country", "settings", "webCookieHost")

  private val listOfLinkEntityAdapter: JsonAdapter<List<LinkEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LinkEntity::class.java), emptySet(),
      "links")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "mandantId")

  /**
   * Shared by domain, text and country, which are all non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "domain")

  private val nullableMandantSettingsEntityAdapter: JsonAdapter<MandantSettingsEntity?> =
      moshi.adapter(MandantSettingsEntity::class.java, emptySet(), "settings")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "webCookieHost")

  override fun fromJson(reader: JsonReader): MandantEntity {
    var links: List<LinkEntity>? = null
    var mandantId: Int? = null
    var domain: String? = null
    var text: String? = null
    var country: String? = null
    var settings: MandantSettingsEntity? = null
    var webCookieHost: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for a required key throws unexpectedNull at once; a repeated key
      // overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> links = listOfLinkEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links",
            "links", reader)
        1 -> mandantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mandantId",
            "mandantId", reader)
        2 -> domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain",
            "domain", reader)
        3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        4 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        // Both optional properties accept JSON null and stay null when their key is absent.
        5 -> settings = nullableMandantSettingsEntityAdapter.fromJson(reader)
        6 -> webCookieHost = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared is still null here and throws missingProperty.
    return MandantEntity(
        links = links ?: throw Util.missingProperty("links", "links", reader),
        mandantId = mandantId ?: throw Util.missingProperty("mandantId", "mandantId", reader),
        domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        settings = settings,
        webCookieHost = webCookieHost
    )
  }

  override fun toJson(writer: JsonWriter, value_: MandantEntity?) {
    if (value_ == null) {
      // Nulls must be handled by a wrapper such as nullSafe(), which writes JSON null instead of
      // calling this method.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("links")
    listOfLinkEntityAdapter.toJson(writer, value_.links)
    writer.name("mandantId")
    intAdapter.toJson(writer, value_.mandantId)
    writer.name("domain")
    stringAdapter.toJson(writer, value_.domain)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("settings")
    nullableMandantSettingsEntityAdapter.toJson(writer, value_.settings)
    writer.name("webCookieHost")
    nullableStringAdapter.toJson(writer, value_.webCookieHost)
    writer.endObject()
  }

  /**
   * 35 is the exact length of "GeneratedJsonAdapter(MandantEntity)": a 21-character prefix, 13 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("MandantEntity").append(')')
  }
}
