/*
 * Converts AfterSearchNavigationGroupEntity to and from JSON objects with Moshi, using one key per
 * constructor property. Four delegate adapters are built once from the Moshi instance, and fields
 * of the same type share one of them. toJson writes all eleven keys in a fixed order. fromJson
 * gathers values into locals and builds the entity only after the closing brace. Every field is
 * nullable, so a key that is absent simply stays null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AfterSearchNavigationGroupEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AfterSearchNavigationGroupEntity>() {
  /**
   * The order of these keys fixes the indices that selectName returns in fromJson, so "aktiv" maps
   * to 2 and "bezeichnung" to 10. Adding or reordering a key means renumbering the when branches
   * to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parameter", "gruppenTyp",
      "aktiv", "anzahlAktiveElemente", "anzahlInaktiveElemente", "anzahlDetailLinks",
      "inaktiveElemente", "aktiveElemente", "inhaltsTyp", "id", "bezeichnung")

  /**
   * This one adapter serves all five String properties, not only parameter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "parameter")

  /**
   * The boxed Java Boolean type is requested instead of the primitive, so a JSON null can be read
   * and written as a Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "aktiv")

  /**
   * The boxed Integer type lets null counts through. This one adapter is reused for all three
   * count fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "anzahlAktiveElemente")

  /**
   * Types.newParameterizedType builds the runtime type List<AfterSearchNavigationElementEntity>,
   * so Moshi can find the element adapter. Both element lists share this instance.
   */
  private val nullableListOfAfterSearchNavigationElementEntityAdapter:
      JsonAdapter<List<AfterSearchNavigationElementEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AfterSearchNavigationElementEntity::class.java), emptySet(), "inaktiveElemente")

  /**
   * Only a null entity itself is refused. Null properties are passed on to the nullable delegate
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value: AfterSearchNavigationGroupEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parameter")
    nullableStringAdapter.toJson(writer, value.parameter)
    writer.name("gruppenTyp")
    nullableStringAdapter.toJson(writer, value.gruppenTyp)
    writer.name("aktiv")
    nullableBooleanAdapter.toJson(writer, value.aktiv)
    writer.name("anzahlAktiveElemente")
    nullableIntAdapter.toJson(writer, value.anzahlAktiveElemente)
    writer.name("anzahlInaktiveElemente")
    nullableIntAdapter.toJson(writer, value.anzahlInaktiveElemente)
    writer.name("anzahlDetailLinks")
    nullableIntAdapter.toJson(writer, value.anzahlDetailLinks)
    writer.name("inaktiveElemente")
    nullableListOfAfterSearchNavigationElementEntityAdapter.toJson(writer, value.inaktiveElemente)
    writer.name("aktiveElemente")
    nullableListOfAfterSearchNavigationElementEntityAdapter.toJson(writer, value.aktiveElemente)
    writer.name("inhaltsTyp")
    nullableStringAdapter.toJson(writer, value.inhaltsTyp)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("bezeichnung")
    nullableStringAdapter.toJson(writer, value.bezeichnung)
    writer.endObject()
  }

  /**
   * Keys may arrive in any order. Each recognised key overwrites its local, so a duplicate key
   * keeps its last value.
   */
  override fun fromJson(reader: JsonReader): AfterSearchNavigationGroupEntity {
    var parameter: String? = null
    var gruppenTyp: String? = null
    var aktiv: Boolean? = null
    var anzahlAktiveElemente: Int? = null
    var anzahlInaktiveElemente: Int? = null
    var anzahlDetailLinks: Int? = null
    var inaktiveElemente: List<AfterSearchNavigationElementEntity>? = null
    var aktiveElemente: List<AfterSearchNavigationElementEntity>? = null
    var inhaltsTyp: String? = null
    var id: String? = null
    var bezeichnung: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not in the list.
      when (reader.selectName(options)) {
        0 -> parameter = nullableStringAdapter.fromJson(reader)
        1 -> gruppenTyp = nullableStringAdapter.fromJson(reader)
        2 -> aktiv = nullableBooleanAdapter.fromJson(reader)
        3 -> anzahlAktiveElemente = nullableIntAdapter.fromJson(reader)
        4 -> anzahlInaktiveElemente = nullableIntAdapter.fromJson(reader)
        5 -> anzahlDetailLinks = nullableIntAdapter.fromJson(reader)
        6 -> inaktiveElemente =
            nullableListOfAfterSearchNavigationElementEntityAdapter.fromJson(reader)

        7 -> aktiveElemente =
            nullableListOfAfterSearchNavigationElementEntityAdapter.fromJson(reader)

        8 -> inhaltsTyp = nullableStringAdapter.fromJson(reader)
        9 -> id = nullableStringAdapter.fromJson(reader)
        10 -> bezeichnung = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value have to be consumed. Otherwise the next selectName would
          // land on the unknown value.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the reader sits after this object when the entity
    // is returned.
    reader.endObject()
    return AfterSearchNavigationGroupEntity(
        parameter = parameter,
        gruppenTyp = gruppenTyp,
        aktiv = aktiv,
        anzahlAktiveElemente = anzahlAktiveElemente,
        anzahlInaktiveElemente = anzahlInaktiveElemente,
        anzahlDetailLinks = anzahlDetailLinks,
        inaktiveElemente = inaktiveElemente,
        aktiveElemente = aktiveElemente,
        inhaltsTyp = inhaltsTyp,
        id = id,
        bezeichnung = bezeichnung,
    )
  }

  /**
   * The capacity of 54 is exactly "GeneratedJsonAdapter(" (21 chars) plus the 32-char class name
   * plus ")", so the builder does not need to grow.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AfterSearchNavigationGroupEntity").append(')')
    }
}
