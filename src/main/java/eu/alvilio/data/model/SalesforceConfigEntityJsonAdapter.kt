/*
 * Converts SalesforceConfigEntity to and from a JSON object. fromJson scans the names once, uses
 * options to map each name to an index, and decodes every matched value with the one shared String
 * adapter. toJson writes all four names in a fixed order, with values included even when null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SalesforceConfigEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SalesforceConfigEntity>() {
  /**
   * Positions 0 to 3 here are what the when in fromJson switches on, so reordering one list
   * without the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("salesforceApplicationId",
      "salesforceAccessToken", "salesforceMid", "salesforceMarketingCloudServerUrl")

  /**
   * One adapter serves all four fields because they share the String? type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "salesforceApplicationId")

  override fun toString(): String = "GeneratedJsonAdapter(SalesforceConfigEntity)"

  override fun fromJson(reader: JsonReader): SalesforceConfigEntity {
    var salesforceApplicationId: String? = null
    var salesforceAccessToken: String? = null
    var salesforceMid: String? = null
    var salesforceMarketingCloudServerUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For duplicate keys the last value wins; absent keys stay null.
      when (reader.selectName(options)) {
        0 -> salesforceApplicationId = nullableStringAdapter.fromJson(reader)
        1 -> salesforceAccessToken = nullableStringAdapter.fromJson(reader)
        2 -> salesforceMid = nullableStringAdapter.fromJson(reader)
        3 -> salesforceMarketingCloudServerUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Names outside options are skipped along with their values rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SalesforceConfigEntity(
        salesforceApplicationId = salesforceApplicationId,
        salesforceAccessToken = salesforceAccessToken,
        salesforceMid = salesforceMid,
        salesforceMarketingCloudServerUrl = salesforceMarketingCloudServerUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: SalesforceConfigEntity?) {
    // A null entity cannot be written directly; callers that need null output must wrap the
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("salesforceApplicationId")
    nullableStringAdapter.toJson(writer, value_.salesforceApplicationId)
    writer.name("salesforceAccessToken")
    nullableStringAdapter.toJson(writer, value_.salesforceAccessToken)
    writer.name("salesforceMid")
    nullableStringAdapter.toJson(writer, value_.salesforceMid)
    writer.name("salesforceMarketingCloudServerUrl")
    nullableStringAdapter.toJson(writer, value_.salesforceMarketingCloudServerUrl)
    writer.endObject()
  }
}
