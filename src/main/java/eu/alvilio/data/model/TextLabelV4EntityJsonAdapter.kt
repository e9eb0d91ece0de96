/*
 * Converts TextLabelV4Entity to and from a JSON object with keys text and label. Both are
 * optional, so fromJson fails on neither a missing nor a null key: an empty object gives an entity
 * with both fields null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "UNCHECKED_CAST")
class TextLabelV4EntityJsonAdapter(moshi: Moshi) : JsonAdapter<TextLabelV4Entity>() {

	private val options: JsonReader.Options = JsonReader.Options.of("text", "label")

	/**
	 * One adapter serves both keys since both accept null.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "text")

	override fun toString(): String {
		// Capacity 39 matches the output: 21 prefix characters, 17 for the class name, one
		// parenthesis.
		return StringBuilder(39).append("GeneratedJsonAdapter(").append("TextLabelV4Entity").append(')').toString()
	}

	override fun fromJson(reader: JsonReader): TextLabelV4Entity {
		var text: String? = null
		var label: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					text = nullableStringAdapter.fromJson(reader)
				}
				1 -> {
					label = nullableStringAdapter.fromJson(reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Passed by position, so swapping the constructor parameters would silently swap the
		// fields.
		return TextLabelV4Entity(
				text,
				label
		)
	}

	override fun toJson(writer: JsonWriter, value_: TextLabelV4Entity?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("text")
		nullableStringAdapter.toJson(writer, value_.text)
		writer.name("label")
		nullableStringAdapter.toJson(writer, value_.label)
		writer.endObject()
	}
}
